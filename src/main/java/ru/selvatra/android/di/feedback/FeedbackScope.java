package ru.selvatra.android.di.feedback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A Scope Annotation which will be used to provide a singleton instances to Dagger Components
 **/
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FeedbackScope {

}
