/*
 * Runs a step-by-step rating quiz, either for an order id or for a ready Quiz, implementing
 * IRateView so the presenter decides which controls are visible. Every kind of answer reaches the
 * presenter as a string through setAnswer: ratings from the RatingView listener, yes/no buttons,
 * and the comment field. Arguments from either factory are copied into the presenter in onAttach
 * after injection. Click streams are built in onPostViewCreated and registered with the presenter
 * through addDisposable. The view is bound in onResume and again when the fragment is unhidden,
 * and unbound in onPause; while resumed the window resizes for the keyboard, and an insets
 * listener scrolls the active input into view.
 */
package ru.selvatra.android.presentation.ui.main.rate

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView

import com.jakewharton.rxbinding2.view.RxView

import javax.inject.Inject

import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.main.Quiz
import ru.selvatra.android.presentation.mvp.main.rate.IRateView
import ru.selvatra.android.presentation.mvp.main.rate.RatePresenter
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.ui.custom.progress.QuizProgress
import ru.selvatra.android.presentation.ui.custom.progress.RatingView
import ru.selvatra.android.presentation.utils.Utils

class RateFragment : BaseFragment(), IRateView, RatingView.Listener {

    @Inject
    lateinit var ratePresenter: RatePresenter

    companion object {

        @JvmStatic
        fun newInstance(orderId: String): RateFragment {
            val fragment = RateFragment()
            val bundle = Bundle()
            bundle.putString(ORDER_ID_ARG, orderId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Second factory for a quiz that is already loaded; each factory sets only its own key, so
         * onAttach reads the other one as null.
         */
        @JvmStatic
        fun newInstance(quiz: Quiz): RateFragment {
            val fragment = RateFragment()
            val bundle = Bundle()
            bundle.putParcelable(QUIZ_ARG, quiz)
            fragment.arguments = bundle
            return fragment
        }

        private const val ORDER_ID_ARG = "order_id_arg"
        private const val QUIZ_ARG = "quiz_arg"
    }

    override fun getLayoutId() = R.layout.fragment_rate

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {

        // Rating taps come back through onClickPosition, which turns the position into the answer
        // string.
        requireView().findViewById<RatingView>(R.id.questionRating).setListener(this)

        ratePresenter.addDisposable(
            RxView.clicks(requireView().findViewById(R.id.disagreeButton))
                .doOnNext {
                    // Yes/no answers use the literal strings "false" and "true" on the same
                    // setAnswer channel as ratings and comments.
                    ratePresenter.setAnswer("false")
                }.subscribe()
        )

        ratePresenter.addDisposable(
            RxView.clicks(requireView().findViewById(R.id.agreeButton))
                .doOnNext {
                    ratePresenter.setAnswer("true")
                }.subscribe()
        )

        ratePresenter.addDisposable(
            RxView.clicks(requireView().findViewById(R.id.sendToButton))
                .doOnNext {
                    // The final comment is read at click time, so an empty field is sent as an
                    // empty string.
                    ratePresenter.onSendButtonClick(
                        requireView().findViewById<EditText>(R.id.finalCommentEditText).text.toString()
                    )
                }.subscribe()
        )

        ratePresenter.addDisposable(
            RxView.clicks(requireView().findViewById(R.id.nextButton))
                .doOnNext {
                    // Next submits the current comment text as the answer to a text question.
                    ratePresenter.setAnswer(
                        requireView().findViewById<EditText>(R.id.commentEditText).text.toString()
                    )
                }.subscribe()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        BoscoApp.getRateComponent().inject(this)
        arguments?.also {
            // Both fields are assigned every time, so whichever argument was not passed becomes
            // null in the presenter.
            ratePresenter.orderId = it.getString(ORDER_ID_ARG)
            ratePresenter.quiz = it.getParcelable(QUIZ_ARG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keyboard counts as open when the bottom inset is over a tenth of the screen height:
        // 900 px on a 2000 px screen gives 0.45, open; a 120 px navigation bar gives 0.06, closed.
        // The bottom margin always follows the inset so content stays above it, and the insets are
        // returned unconsumed.
        view.setOnApplyWindowInsetsListener { v, insets ->

            val isKeyBoardVisible = insets.systemWindowInsetBottom.toFloat() / resources.displayMetrics.heightPixels > .1f

            (v.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = insets.systemWindowInsetBottom
            if (isKeyBoardVisible) {
                // If both blocks are visible, the final comment wins over the question comment.
                if (requireView().findViewById<CardView>(R.id.finalTextContainer).visibility == View.VISIBLE) {
                    scrollToView(requireView().findViewById<View>(R.id.finalCommentEditText))
                } else if (requireView().findViewById<CardView>(R.id.ratingContainer).visibility == View.VISIBLE) {
                    scrollToView(requireView().findViewById<View>(R.id.commentEditText))
                }
            } else {
                // When the keyboard is closed, the scroll target is the root view itself.
                scrollToView(v)
            }
            insets
        }
    }

    private fun scrollToView(childView: View) {
        // The top of the location returned by Utils.locateView is used directly as the vertical
        // scroll offset of nsv.
        val yOffset = Utils.locateView(childView).top
        requireView().findViewById<NestedScrollView>(R.id.nsv).scrollTo(0, yOffset)
    }

    override fun onResume() {
        super.onResume()
        // Resize mode is what makes the keyboard show up as a bottom inset for the listener in
        // onViewCreated; onPause restores ADJUST_NOTHING before calling super.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The final text block is hidden on every resume before binding, so it is visible only if
        // the presenter shows it again.
        hideFinalTextContainer()
        ratePresenter.bindView(this)
    }

    override fun onPause() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.onPause()
        ratePresenter.unbindView()
    }

    override fun onDestroy() {
        super.onDestroy()
        ratePresenter.destroyView()
    }

    override fun showLoading() {
        Utils.visible(view?.findViewById(R.id.loading_container))
    }

    override fun hideLoading() {
        Utils.gone(view?.findViewById(R.id.loading_container))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setToolbar(mToolbar)
            // Unhiding reapplies the toolbar and rebinds the presenter; hiding does not unbind
            // here.
            ratePresenter.bindView(this)
        }
    }

    override fun onClickPosition(value: Int) {
        ratePresenter.setAnswer(value.toString())
    }

    override fun hideQuestionsBar() {
        Utils.gone(view?.findViewById(R.id.questionsCount))
        Utils.gone(view?.findViewById(R.id.quizProgress))
    }

    override fun showQuestionsBar() {
        Utils.visible(view?.findViewById(R.id.questionsCount))
        Utils.visible(view?.findViewById(R.id.quizProgress))
    }

    override fun showQuestionsCount(page: Int, size: Int) {
        // page and size arrive zero-based and are shifted only for the label: page 0 and size 4
        // display as 1 and 5, while the progress bar gets max 4 and current 0.
        requireView().findViewById<TextView>(R.id.questionsCount).text =
            getString(R.string.rate_questions_count, page + 1, size + 1)
        requireView().findViewById<QuizProgress>(R.id.quizProgress).setMaxValue(size)
        requireView().findViewById<QuizProgress>(R.id.quizProgress).setCurrentValue(page)
    }

    override fun showNeedCompleteQuizTitle() {
        Utils.visible(view?.findViewById(R.id.needCompleteQuizTitle))
    }

    override fun hideNeedCompleteQuizTitle() {
        Utils.gone(view?.findViewById(R.id.needCompleteQuizTitle))
    }

    override fun showRatingContainer() {
        Utils.visible(view?.findViewById(R.id.ratingContainer))
    }

    override fun hideRatingContainer() {
        Utils.gone(view?.findViewById(R.id.ratingContainer))
    }

    override fun showFinalTextContainer() {
        Utils.visible(view?.findViewById(R.id.finalTextContainer))
        Utils.visible(view?.findViewById(R.id.finalTextIcon))
    }

    override fun hideFinalTextContainer() {
        Utils.gone(view?.findViewById(R.id.finalTextContainer))
        Utils.gone(view?.findViewById(R.id.finalTextIcon))
    }

    override fun showFinalTextTitle(title: String) {
        requireView().findViewById<TextView>(R.id.finalTextTitle).text = title
    }

    override fun showFinalTextText(text: String) {
        requireView().findViewById<TextView>(R.id.finalTextText).text = text
    }

    override fun showRatingBar() {
        Utils.visible(view?.findViewById(R.id.questionRating))
    }

    override fun hideRatingBar() {
        Utils.gone(view?.findViewById(R.id.questionRating))
    }

    override fun resetRatingBar() {
        // Clears the rating back to 0 before the next question.
        requireView().findViewById<RatingView>(R.id.questionRating).setCurrentValue(0)
    }

    override fun showTextarea() {
        Utils.visible(view?.findViewById(R.id.commentEditText))
        Utils.visible(view?.findViewById(R.id.container_bn_next_to))
    }

    override fun hideTextarea() {
        Utils.gone(view?.findViewById(R.id.commentEditText))
        Utils.gone(view?.findViewById(R.id.container_bn_next_to))
    }

    override fun resetTextarea() {
        requireView().findViewById<EditText>(R.id.commentEditText).text.clear()
    }

    override fun showButtons() {
        Utils.visible(view?.findViewById(R.id.buttons_container))
    }

    override fun hideButtons() {
        Utils.gone(view?.findViewById(R.id.buttons_container))
    }

    override fun setQuestionTitle(title: String) {
        requireView().findViewById<TextView>(R.id.questionTitle).text = title
    }

    /**
     * Finishing the quiz closes the screen through the same path as the back button.
     */
    override fun quizIsFinish() { onBackPressed() }

    override fun isShowBottomMenu() = false

    override fun getNavIcon() = R.drawable.ic_close_red
}
