/*
 * Numeric input for up to 16 digits, drawn by hand as four rounded sections of four character
 * cells, with its own blinking cursor after the last digit. onSizeChanged computes the cell and
 * section rectangles, and onDraw and drawBackground read them, so layout must happen before the
 * first draw. Each edit sets isWasUpdate and schedules a Timer task that clears it later. The UI
 * thread and the Timer thread share that state, so it is volatile. An ICardListener hears of every
 * change, of a full 16-digit entry and of Enter. setState switches the section outlines between
 * plain and error.
 */
package ru.selvatra.android.presentation.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.util.Timer;
import java.util.TimerTask;

import ru.selvatra.android.R;

public class CardNumberEditText extends AppCompatEditText {

    /**
     * Values for setState: INVALID_CODE_STATE adds an error-colored outline to every section, and
     * any edit returns to DEFAULT_STATE.
     */
    public static final int DEFAULT_STATE = 0;
    public static final int INVALID_CODE_STATE = 1;
    private static final float MARGIN = 4; // dp
    private static final float SECTION_MARGIN = 7; // dp
    private static final float SECTION_PADDING = 10; // dp
    private static final int CHARS_NUMBER = 16;
    private static final float CHAR_SIZE = 4; // dp

    private float margin = MARGIN;
    private float sectionMargin = SECTION_MARGIN;
    private float sectionPadding = SECTION_PADDING;
    /**
     * Sixteen digit cells plus one more cell after the last digit, so the cursor still has a place
     * when all 16 digits are entered.
     */
    private RectF[] charBoundsCoords = new RectF[CHARS_NUMBER + 1];
    private float[] textWidths;
    private float charSize = CHAR_SIZE;
    private final Paint backgroundPaint = new Paint();
    private final Paint underlinePaint = new Paint();
    private final Paint cursorPaint = new Paint();
    private float cornerRadius = 6;
    private int sectionCount = 4;
    /**
     * Whole seconds since the epoch at which the latest cursor delay ended, compared with the
     * current second in onDraw.
     */
    private volatile long timeFinishCursorDelay;
    private RectF[] mSectionsCoords = new RectF[4];
    private ICardListener cardListener = null;

    private int state = DEFAULT_STATE;
    private float density;

    /**
     * Fields, including the Timer, are initialized before this body runs, so the listeners below
     * can use them at once. The dp sizes are turned into pixels here.
     */
    public CardNumberEditText(Context context) {
        super(context);
        textWidths = new float[CHARS_NUMBER];
        setFilters(new InputFilter[] { new InputFilter.LengthFilter(CHARS_NUMBER) });
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);

        density = getContext().getResources().getDisplayMetrics().density;
        margin *= density;
        sectionMargin *= density;
        sectionPadding *= density;
        charSize *= density;
        cornerRadius *= density;


        setOnClickListener(view -> {
            // Moves the caret to the end, so digits are always added or removed at the end,
            // matching the cell-by-cell drawing.
            setSelection(!TextUtils.isEmpty(getText()) ? getText().length() : 0);
        });
        setOnLongClickListener(view -> {
            setSelection(!TextUtils.isEmpty(getText()) ? getText().length() : 0);
            // Returning true consumes the long click, so the default text-selection handling does
            // not run.
            return true;
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the cursor visible while typing, until the task scheduled next clears the
                // flag cursorDelay ms after the last edit.
                isWasUpdate = true;
                scheduleCursorDelayEnd();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (cardListener != null)
                    cardListener.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable e) {
                // Reports the code only when exactly 16 digits are present; the length filter
                // prevents more.
                if (cardListener != null && e.length() == 16)
                    cardListener.onCodeFilled(e.toString());

                // Runs after onCodeFilled, so a state that the listener sets during that call is
                // replaced by DEFAULT_STATE here.
                setState(DEFAULT_STATE);
            }
        });

        setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        // Enter reports the text even when it has fewer than 16 digits, and the
                        // key is consumed.
                        if (cardListener != null)
                            cardListener.onCodeFilled(getText().toString());
                        return true;
                }
            }
            return false;
        });
    }

    /**
     * Same setup as the one-argument constructor, used when the view is inflated from XML.
     */
    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        textWidths = new float[CHARS_NUMBER];
        setFilters(new InputFilter[] { new InputFilter.LengthFilter(CHARS_NUMBER) });
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);

        density = getContext().getResources().getDisplayMetrics().density;
        margin *= density;
        sectionMargin *= density;
        sectionPadding *= density;
        charSize *= density;
        cornerRadius *= density;


        setOnClickListener(view -> {
            setSelection(!TextUtils.isEmpty(getText()) ? getText().length() : 0);
        });
        setOnLongClickListener(view -> {
            setSelection(!TextUtils.isEmpty(getText()) ? getText().length() : 0);
            return true;
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isWasUpdate = true;
                scheduleCursorDelayEnd();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (cardListener != null)
                    cardListener.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable e) {
                if (cardListener != null && e.length() == 16)
                    cardListener.onCodeFilled(e.toString());

                setState(DEFAULT_STATE);
            }
        });

        setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        if (cardListener != null)
                            cardListener.onCodeFilled(getText().toString());
                        return true;
                }
            }
            return false;
        });
    }

    /**
     * Same setup as the one-argument constructor, with a default style attribute.
     */
    public CardNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textWidths = new float[CHARS_NUMBER];
        setFilters(new InputFilter[] { new InputFilter.LengthFilter(CHARS_NUMBER) });
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);

        density = getContext().getResources().getDisplayMetrics().density;
        margin *= density;
        sectionMargin *= density;
        sectionPadding *= density;
        charSize *= density;
        cornerRadius *= density;


        setOnClickListener(view -> {
            setSelection(!TextUtils.isEmpty(getText()) ? getText().length() : 0);
        });
        setOnLongClickListener(view -> {
            setSelection(!TextUtils.isEmpty(getText()) ? getText().length() : 0);
            return true;
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isWasUpdate = true;
                scheduleCursorDelayEnd();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (cardListener != null)
                    cardListener.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable e) {
                if (cardListener != null && e.length() == 16)
                    cardListener.onCodeFilled(e.toString());

                setState(DEFAULT_STATE);
            }
        });

        setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        if (cardListener != null)
                            cardListener.onCodeFilled(getText().toString());
                        return true;
                }
            }
            return false;
        });
    }


    /**
     * Color getters return resource ids, resolved with ContextCompat.getColor at draw time;
     * subclasses can override them to recolor the view.
     */
    protected int getBackgroundPaintColor() {
        return R.color.white;
    }

    protected int getCursorPaintColor() {
        return R.color.colorAccent;
    }

    protected int getErrorPaintColor() {
        return R.color.tertiary;
    }

    protected int getSectionBackgroundPaintColor() {
        return R.color.search_bg;
    }

    protected int getTextPaintColor() {
        return R.color.secondary;
    }

    /**
     * Any int is accepted; drawBackground only checks for INVALID_CODE_STATE.
     */
    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public void setCardListener(ICardListener cardListener) {
        this.cardListener = cardListener;
    }

    /**
     * Ends the cursor delay cursorDelay ms after this edit, unless a later edit comes first.
     */
    private void scheduleCursorDelayEnd() {
        // Each edit gets its own number; a task that runs after a newer edit sees a different
        // number and does nothing. For example, with edits at 0 ms and 1500 ms, the task at 2000
        // ms returns early and the task at 3500 ms clears the flag.
        final int edit = ++cursorDelayEdit;
        // While detached the timer is null, so nothing is scheduled and isWasUpdate stays true.
        if (cursorDelayTimer != null) {
            cursorDelayTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (edit != cursorDelayEdit) {
                        return;
                    }
                    isWasUpdate = false;
                    // The task runs on the Timer thread; storing the second lets onDraw keep the
                    // cursor visible for the rest of that second.
                    timeFinishCursorDelay = System.currentTimeMillis() / 1000;
                }
            }, cursorDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer cannot schedule again, so a new one is created when the view is
        // attached again after a detach.
        if (cursorDelayTimer == null) {
            cursorDelayTimer = new Timer();
            isWasUpdate = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (cursorDelayTimer != null) {
            // Cancelling drops pending tasks and ends the timer thread; nulling the field lets
            // onAttachedToWindow create a fresh one.
            cursorDelayTimer.cancel();
            cursorDelayTimer = null;
        }
        super.onDetachedFromWindow();
    }

    private volatile boolean isWasUpdate = false;
    private Timer cursorDelayTimer = new Timer();
    /**
     * Counts edits so that only the task scheduled by the latest edit ends the cursor delay.
     */
    private volatile int cursorDelayEdit = 0;
    private int cursorDelay = 2000;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float top = sectionPadding / 2;
        float bottom = getHeight() - sectionPadding / 2;

        float left = 0;
        float right = 0;
        for (int i = 0; i < CHARS_NUMBER; i++) {
            int iteration = i / 4;

            // Each cell is offset by the cells, margins and section gaps before it. At density 1
            // (char 4, margin 4, section margin 7, padding 10): i=0 gives left 10, and i=4 gives
            // 16+12+7+20+15.6 = 70.6.
            left = i * charSize + (i - iteration) * margin + iteration * sectionMargin + (iteration + 1) * sectionPadding + iteration * (sectionMargin / 1.25f + sectionPadding);
            right = left + charSize;


            // The last cell of each section is widened by the padding; at density 1, cell 3 spans
            // 34 to 48.
            if ((i % 4) == 3) right += sectionPadding;
            charBoundsCoords[i] = new RectF(left, top, right, bottom);
        }
        // The cursor cell starts one char and one margin past the last digit cell; drawCursor
        // reads only its left, top and bottom.
        left += charSize + margin;
        right += charSize + left;
        charBoundsCoords[CHARS_NUMBER] = new RectF(left, top, right, bottom);

        for (int i = 0; i < sectionCount; i++) {
            // Each section wraps its four cells. At density 1, section 0 spans x from 10−10+1 = 1
            // to 48+3.5−2−1 = 48.5.
            float cLeft = charBoundsCoords[4 * i].left - sectionPadding + 1;
            float cTop = charBoundsCoords[4 * i].top - sectionMargin / 2;
            float cRight = charBoundsCoords[4 * i + 3].right + sectionMargin / 2 - 2 - 1 * density;
            float cBottom = charBoundsCoords[4 * i].bottom + sectionMargin / 2;
            mSectionsCoords[i] = new RectF(cLeft, cTop, cRight, cBottom);
        }
    }

    public interface ICardListener {
        void onCodeFilled(String code);
        void onTextChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        // textWidths has 16 slots and the length filter keeps the text at 16 chars or fewer, so
        // the widths always fit.
        getPaint().getTextWidths(text, 0, text.length(), textWidths);
        getPaint().setColor(ContextCompat.getColor(getContext(), getTextPaintColor()));

        drawBackground(canvas);
        for (int i = 0; i < CHARS_NUMBER; i++) {
            if (i <= text.length() - 1) {
                // Each digit is centred on its cell by subtracting half its measured width, with
                // the baseline one padding above the cell bottom.
                canvas.drawText(text,
                        i,
                        i + 1,
                        charBoundsCoords[i].left + charSize / 2 - textWidths[i] / 2,
                        charBoundsCoords[i].bottom - sectionPadding,
                        getPaint());
            }

        }
        long timeNow = System.currentTimeMillis() / 1000;
        // While focused, the cursor shows in even seconds, during the post-edit delay, or in the
        // second the delay ended, so it blinks on whole-second boundaries.
        if ((timeNow % 2 == 0 || isWasUpdate || timeFinishCursorDelay == timeNow) && isFocused())
            drawCursor(canvas, charBoundsCoords[getText().length()]);
        // Sets the width from the cell geometry; at density 1 this is 128 + 4 + 80 + 21 = 233 px.
        setWidth((int) (CHARS_NUMBER * charSize * 2 + charSize + sectionCount * sectionPadding * 2 + (sectionCount - 1) * sectionMargin));
    }


    private void drawBackground(Canvas canvas) {
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), getBackgroundPaintColor()));
        // Fills up to the right and bottom edge of the fourth section, which relies on
        // sectionCount and the array both being 4.
        canvas.drawRect(new RectF(0, 0, mSectionsCoords[3].right, mSectionsCoords[3].bottom), backgroundPaint);

        for (int i = 0; i < sectionCount; i++) {
            underlinePaint.setColor(ContextCompat.getColor(getContext(), getSectionBackgroundPaintColor()));
            // The paint is shared by the fill and outline passes, so its color and style are set
            // again on each loop iteration; the Xfermode and stroke width stay on the paint once
            // set.
            underlinePaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(mSectionsCoords[i], cornerRadius, cornerRadius, underlinePaint);
            if (state == INVALID_CODE_STATE) {
                underlinePaint.setColor(ContextCompat.getColor(getContext(), getErrorPaintColor()));
                underlinePaint.setStyle(Paint.Style.STROKE);
                underlinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                underlinePaint.setStrokeWidth(1 * density);
                canvas.drawRoundRect(mSectionsCoords[i], cornerRadius, cornerRadius, underlinePaint);

            }
        }
    }

    private void drawCursor(Canvas canvas, RectF coords) {
        cursorPaint.setColor(ContextCompat.getColor(getContext(), getCursorPaintColor()));
        // Thin bar 1 dp wide ending at the cell's left edge, extending 4 dp past the text area
        // above and below.
        canvas.drawRect(coords.left - 1 * density, coords.top + sectionPadding - 4 * density, coords.left, coords.bottom - sectionPadding + 4 * density, cursorPaint);
    }
}
