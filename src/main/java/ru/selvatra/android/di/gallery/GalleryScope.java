/*
 * Scope annotation for bindings that exist once per GalleryComponent instance.
 */
package ru.selvatra.android.di.gallery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface GalleryScope {
}
