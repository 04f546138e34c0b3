/*
 * Two integer codes that GlobalInfoUtil.setDefaultCategory compares against to pick the default
 * category.
 */
package ru.selvatra.android.presentation.utils;

public class Gender {
    //1395 - мужчина
    //521 - женщина
    public static final int MALE = 1395;
    public static final int FEMALE = 521;

}
