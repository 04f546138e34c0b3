/*
 * Binds the views of the fragment_rate layout to typed, final fields. These include the agree,
 * disagree, next and send buttons, two comment EditTexts, cards for the rating and the final text,
 * a NestedScrollView, a Toolbar, a RatingView and a QuizProgress. The inflate overloads build the
 * tree and pass it to bind, which checks twenty-one child ids in field order and casts the root
 * once midway, when it reaches the content field. Binding succeeds only if every id is found with
 * a compatible class and the root is a CoordinatorLayout. Otherwise the first failure in that
 * order throws.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.progress.QuizProgress;
import ru.selvatra.android.presentation.ui.custom.progress.RatingView;

/**
 * Twenty-two public final fields plus the private root, all set once by the private constructor
 * from views bind has already found.
 */
public final class FragmentRateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final FrameLayout containerBnNextTo;

  @NonNull
  public final FrameLayout containerBnSendTo;

  /**
   * Same object as rootView: bind obtains it by casting the root, not through an id lookup.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final EditText finalCommentEditText;

  @NonNull
  public final CardView finalTextContainer;

  /**
   * Typed as plain View, so any view class under finalTextIcon passes bind, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View finalTextIcon;

  @NonNull
  public final TextView finalTextText;

  @NonNull
  public final TextView finalTextTitle;

  @NonNull
  public final TextView needCompleteQuizTitle;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Bound as RatingView, so the view under questionRating must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RatingView questionRating;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView questionsCount;

  @NonNull
  public final QuizProgress quizProgress;

  @NonNull
  public final CardView ratingContainer;

  @NonNull
  public final Button sendToButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has passed
   * its null check.
   */
  private FragmentRateBinding(@NonNull CoordinatorLayout rootView, @NonNull Button agreeButton,
      @NonNull LinearLayout buttonsContainer, @NonNull EditText commentEditText,
      @NonNull FrameLayout containerBnNextTo, @NonNull FrameLayout containerBnSendTo,
      @NonNull CoordinatorLayout content, @NonNull Button disagreeButton,
      @NonNull EditText finalCommentEditText, @NonNull CardView finalTextContainer,
      @NonNull View finalTextIcon, @NonNull TextView finalTextText,
      @NonNull TextView finalTextTitle, @NonNull TextView needCompleteQuizTitle,
      @NonNull Button nextButton, @NonNull NestedScrollView nsv, @NonNull RatingView questionRating,
      @NonNull TextView questionTitle, @NonNull TextView questionsCount,
      @NonNull QuizProgress quizProgress, @NonNull CardView ratingContainer,
      @NonNull Button sendToButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.buttonsContainer = buttonsContainer;
    this.commentEditText = commentEditText;
    this.containerBnNextTo = containerBnNextTo;
    this.containerBnSendTo = containerBnSendTo;
    this.content = content;
    this.disagreeButton = disagreeButton;
    this.finalCommentEditText = finalCommentEditText;
    this.finalTextContainer = finalTextContainer;
    this.finalTextIcon = finalTextIcon;
    this.finalTextText = finalTextText;
    this.finalTextTitle = finalTextTitle;
    this.needCompleteQuizTitle = needCompleteQuizTitle;
    this.nextButton = nextButton;
    this.nsv = nsv;
    this.questionRating = questionRating;
    this.questionTitle = questionTitle;
    this.questionsCount = questionsCount;
    this.quizProgress = quizProgress;
    this.ratingContainer = ratingContainer;
    this.sendToButton = sendToButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent set to true fails on parent.addView, which is called without
   * a check.
   */
  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only reads layout params from parent. The addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // A failed lookup breaks from this labeled block to the exception code after it, with id still
    // holding the id that was not found. Success returns inside the block.
    missingId: {
      id = R.id.agreeButton;
      // The generic lookup casts to the variable's type on assignment, so a view of another class
      // under this id throws ClassCastException before the null check runs.
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.container_bn_next_to;
      FrameLayout containerBnNextTo = ViewBindings.findChildViewById(rootView, id);
      if (containerBnNextTo == null) {
        break missingId;
      }

      id = R.id.container_bn_send_to;
      FrameLayout containerBnSendTo = ViewBindings.findChildViewById(rootView, id);
      if (containerBnSendTo == null) {
        break missingId;
      }

      // Casting here splits the checks in two. A missing agreeButton through container_bn_send_to
      // is reported as a NullPointerException even with a wrong root type. From disagreeButton on,
      // a non-CoordinatorLayout root throws ClassCastException at this line first. For example, a
      // LinearLayout root lacking nextButton fails here, not with the missing-view message.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.disagreeButton;
      Button disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.finalCommentEditText;
      EditText finalCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (finalCommentEditText == null) {
        break missingId;
      }

      id = R.id.finalTextContainer;
      CardView finalTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (finalTextContainer == null) {
        break missingId;
      }

      id = R.id.finalTextIcon;
      // Any View subclass satisfies this lookup, so only absence, not class, can fail it.
      View finalTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (finalTextIcon == null) {
        break missingId;
      }

      id = R.id.finalTextText;
      TextView finalTextText = ViewBindings.findChildViewById(rootView, id);
      if (finalTextText == null) {
        break missingId;
      }

      id = R.id.finalTextTitle;
      TextView finalTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (finalTextTitle == null) {
        break missingId;
      }

      id = R.id.needCompleteQuizTitle;
      TextView needCompleteQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (needCompleteQuizTitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.questionRating;
      RatingView questionRating = ViewBindings.findChildViewById(rootView, id);
      if (questionRating == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.questionsCount;
      TextView questionsCount = ViewBindings.findChildViewById(rootView, id);
      if (questionsCount == null) {
        break missingId;
      }

      id = R.id.quizProgress;
      // The cast to QuizProgress happens on assignment, so the layout must declare that class or a
      // subclass under quizProgress.
      QuizProgress quizProgress = ViewBindings.findChildViewById(rootView, id);
      if (quizProgress == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      CardView ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.sendToButton;
      Button sendToButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToButton == null) {
        break missingId;
      }

      // toolbar is checked last, so a tree lacking only the toolbar runs all twenty earlier
      // lookups and the root cast before failing with id at R.id.toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as content, so getRoot and content return the same
      // view.
      return new FragmentRateBinding((CoordinatorLayout) rootView, agreeButton, buttonsContainer,
          commentEditText, containerBnNextTo, containerBnSendTo, content, disagreeButton,
          finalCommentEditText, finalTextContainer, finalTextIcon, finalTextText, finalTextTitle,
          needCompleteQuizTitle, nextButton, nsv, questionRating, questionTitle, questionsCount,
          quizProgress, ratingContainer, sendToButton, toolbar);
    }
    // getResourceName converts the failing id to its full resource name for the message and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
