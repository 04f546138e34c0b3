/*
 * One calendar day cell whose text and event dot the presenter toggles.
 */
package ru.selvatra.android.presentation.mvp.main.news

interface IDateContainer {

    fun showText()

    fun hideText()

    fun showDot()

    fun hideDot()

    fun setDotPassiveStatus()

    fun setDotActiveStatus()
}
