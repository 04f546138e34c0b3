/*
 * Dagger module that declares no provider methods, so it contributes no bindings.
 */
package ru.selvatra.android.di.wish_list;

@dagger.Module
public class WishListModule {
}
