/*
 * Runs a step-by-step rating quiz that is either loaded by order id or supplied directly.
 * handleQuiz renders the question at the current page index, or a final text screen once that
 * index equals the question count. setAnswer stores each answer on the current question, advances
 * the page and re-renders. onSendButtonClick saves the whole quiz with the comment and order id
 * attached. The page index survives view rebinding but is reset when the view is destroyed.
 */
package ru.selvatra.android.presentation.mvp.main.rate

import android.text.TextUtils

import javax.inject.Inject

import ru.selvatra.android.data.network.models.main.Quiz
import ru.selvatra.android.domain.global.IPreferencesRepository
import ru.selvatra.android.domain.rating.IRateInteractor
import ru.selvatra.android.presentation.mvp.base.BasePresenter
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class RatePresenter @Inject constructor(val rxSchedulersAbs: RxSchedulersAbs,
                                               val rateInteractor: IRateInteractor,
                                               val preferencesRepository: IPreferencesRepository):BasePresenter<IRateView>(rxSchedulersAbs){

    /**
     * When non-empty, the first bind loads the quiz through the interactor instead of using a
     * preset quiz.
     */
    var orderId: String? = null
    /**
     * Zero-based index of the current question; a value equal to the question count means the
     * final screen.
     */
    var page: Int = 0
    var quiz: Quiz? = null
    /**
     * Question shown at the current page, or null on the final screen, which makes setAnswer do
     * nothing there.
     */
    var selectedQuestion: Quiz.QuestionSubject? = null

    /**
     * Re-renders the stored quiz at the current page so a re-bound view shows the same step.
     */
    override fun bindView(view: IRateView) {
        super.bindView(view)
        quiz?.let { handleQuiz(it, page) }
    }

    /**
     * Order id takes priority over a preset quiz; with neither, the view is told the quiz is
     * finished right away.
     */
    override fun firstBindView(view: IRateView) {
        if(!TextUtils.isEmpty(orderId)) {
            loadInfo()
        } else if(quiz != null) {
            handleQuiz(quiz!!, page)
        } else {
            viewCall {
                this@RatePresenter.view.quizIsFinish()
            }
        }
    }

    override fun destroyView() {
        super.destroyView()
        page = 0
    }

    /**
     * The loaded quiz replaces any stored quiz and is rendered at the current page.
     */
    override fun loadInfo() {
        orderId?.let {
            mCompositeDisposable.add(rateInteractor.loadQuizByOrderId(it)
                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                    .compose(loadingSingleCompose())
                    .subscribe(
                            { quiz -> handleQuiz(quiz, page) },
                            { t -> onError(t) }))
        }
    }

    /**
     * Stores the quiz, then toggles each view section for the given page; with 3 questions, page 0
     * shows the count bar with (0, 3) and the must-complete title, and page 3 hides the rating
     * container and shows the final text.
     */
    private fun handleQuiz(quiz: Quiz, page: Int) {
        this.quiz = quiz
        val quizSize = quiz.getQuestions().size
        if(quizSize == 1) {
            viewCall {
                view.hideQuestionsBar()
            }
        } else {
            viewCall {
                view.showQuestionsBar()
            }
            viewCall {
                view.showQuestionsCount(page, quizSize)
            }
        }

        if(page == 0) {
            viewCall {
                view.showNeedCompleteQuizTitle()
            }
        } else {
            viewCall {
                view.hideNeedCompleteQuizTitle()
            }
        }

        if(page == quizSize) {
            selectedQuestion = null
            viewCall {
                view.hideRatingContainer()
            }
            viewCall {
                view.showFinalTextContainer()
            }
            val finalText = quiz.finalText
            if (finalText != null) {
                viewCall {
                    view.showFinalTextTitle(finalText.title)
                }
                viewCall {
                    view.showFinalTextText(finalText.text)
                }
            }
        } else {
            viewCall {
                view.hideFinalTextContainer()
            }
            viewCall {
                view.showRatingContainer()
            }

            // A null question leaves only the containers switched, with no title or input widget
            // change.
            val question = quiz.questions[page]
            selectedQuestion = question
            question?.let {
                viewCall { view ->
                    view.setQuestionTitle(it.title)
                }
                // The question type picks exactly one input widget; any type other than the two
                // listed falls back to the textarea.
                when (it.type) {
                    "radiobutton" -> { //icons
                        viewCall {
                            view.hideTextarea()
                        }
                        viewCall {
                            view.hideButtons()
                        }
                        viewCall {
                            view.showRatingBar()
                        }
                        viewCall {
                            view.resetRatingBar()
                        }
                    }
                    "boolean" -> {//button
                        viewCall {
                            view.hideTextarea()
                        }
                        viewCall {
                            view.hideRatingBar()
                        }
                        viewCall {
                            view.showButtons()
                        }
                    }
                    else -> {//textarea
                        viewCall {
                            view.hideRatingBar()
                        }
                        viewCall {
                            view.hideButtons()
                        }
                        viewCall {
                            view.showTextarea()
                        }
                        viewCall {
                            view.resetTextarea()
                        }
                    }
                }
            }
        }
    }

    /**
     * The answer is written into the quiz object itself, so the later save sends all collected
     * answers.
     */
    fun setAnswer(value: String) {
        if(selectedQuestion != null) {
            selectedQuestion!!.answer = value
            page++
            if(quiz != null) {
                handleQuiz(quiz!!, page)
            }
        }
    }

    /**
     * Does nothing before a quiz is present; on success the view is told the quiz is finished, and
     * failures go to onError.
     */
    fun onSendButtonClick(comment: String) {
        quiz?.let {
            it.comment = comment
            it.orderId = orderId
            mCompositeDisposable.add(rateInteractor.saveRatingForQuiz(it)
                    .compose(mRxSchedulersAbs.ioToUiCompletableTransformer)
                    .compose(loadingCompletableCompose())
                    .subscribe({
                        viewCall {
                            view.quizIsFinish()
                        }
                    }, { t -> onError(t) }))
        }
    }
}
