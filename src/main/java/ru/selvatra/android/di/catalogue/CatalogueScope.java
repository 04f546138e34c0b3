package ru.selvatra.android.di.catalogue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * The scope for Catalogue component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CatalogueScope {
}
