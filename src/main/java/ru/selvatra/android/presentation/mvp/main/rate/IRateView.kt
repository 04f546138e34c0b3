/*
 * Declares the screen operations a rating quiz presenter drives: showing or hiding the progress
 * bar, intro title, rating and final-text containers, and the three answer inputs (rating bar,
 * buttons, textarea), plus resetting inputs and signalling completion.
 */
package ru.selvatra.android.presentation.mvp.main.rate

import ru.selvatra.android.presentation.mvp.base.BaseView

interface IRateView : BaseView {

    fun setQuestionTitle(title: String)
    fun showQuestionsCount(page: Int, size: Int)
    fun hideQuestionsBar()
    fun showQuestionsBar()
    fun showNeedCompleteQuizTitle()
    fun hideNeedCompleteQuizTitle()
    fun hideRatingContainer()
    fun showRatingContainer()
    fun hideFinalTextContainer()
    fun showFinalTextContainer()
    fun showFinalTextTitle(title: String)
    fun showFinalTextText(text: String)
    fun hideTextarea()
    fun showTextarea()
    fun resetTextarea()
    fun hideRatingBar()
    fun showRatingBar()
    fun resetRatingBar()
    fun quizIsFinish()
    fun hideButtons()
    fun showButtons()

}
