/*
 * Four-digit code entry drawn entirely by hand as rounded sections holding the digits and a
 * blinking bar cursor. Each constructor caps input at four digits, hides the system cursor and
 * scales the dp sizes to pixels. It pins clicks to the end of the text, and wires a TextWatcher
 * and an Enter-key handler to the ICardListener. onSizeChanged lays out the section and character
 * rectangles that onDraw and drawBackground paint. Each edit sets isWasUpdate and schedules a
 * Timer task that clears it after cursorDelay ms, keeping the cursor shown while typing.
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

public class PinEditText extends AppCompatEditText {

    public static final int DEFAULT_STATE = 0;
    public static final int INVALID_CODE_STATE = 1;

    /**
     * Sizes here are in dp and are multiplied by the display density in the constructors.
     */
    private float sectionMargin = 12f;
    private float sectionPadding = 14f;

    /**
     * One slot per character plus one after the last, so onDraw can index by text length 0 to 4 to
     * place the cursor.
     */
    private RectF[] charBoundsCoords = new RectF[CHARS_NUMBER + 1];
    private float[] textWidths = new float[CHARS_NUMBER];
    private float charSize = 24f;
    private static final int CHARS_NUMBER = 4;

    private final Paint backgroundPaint = new Paint();
    private final Paint underlinePaint = new Paint();
    private final Paint cursorPaint = new Paint();

    private float cornerRadius = 6f;

    private float strokeWidth = 1f;

    /**
     * Must stay equal to CHARS_NUMBER: onSizeChanged reads sectionsCoords by character index.
     */
    private int sectionCount = CHARS_NUMBER;
    private RectF[] sectionsCoords = new RectF[sectionCount];

    private ICardListener cardListener = null;

    private int state = DEFAULT_STATE;
    private float density;

    /**
     * Cancelled and set to null on detach, and recreated on the next attach.
     */
    private Timer cursorDelayTimer = new Timer();

    /**
     * Whole seconds since the epoch at which the last delay ended; onDraw keeps the cursor shown
     * for the rest of that second.
     */
    private long timeFinishCursorDelay;

    /**
     * True from an edit until its delay task runs; while true, onDraw draws the cursor whatever
     * the second.
     */
    private boolean isWasUpdate = false;

    /**
     * Counts edits so that only the task scheduled by the latest edit ends the cursor delay.
     */
    private volatile int cursorDelayEdit = 0;

    /**
     * Milliseconds between the last edit and the end of the steady-cursor period.
     */
    private int cursorDelay = 2000;

    public PinEditText(Context context) {
        super(context);
        // The length cap keeps the text length within 0 to 4, the range of valid charBoundsCoords
        // indices for the cursor.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CHARS_NUMBER)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The system cursor is hidden because drawCursor paints its own.
        setCursorVisible(false);

        // Example at density 2: margin 24 px, padding 28 px, char size 48 px, corner 12 px, stroke
        // 2 px.
        density = getContext().getResources().getDisplayMetrics().density;

        sectionMargin *= density;
        sectionPadding *= density;
        charSize *= density;
        cornerRadius *= density;
        strokeWidth *= density;

        // Taps always put the caret at the end, so digits are only appended, which matches the
        // left-to-right drawing.
        setOnClickListener(view -> {
            setSelection(!TextUtils.isEmpty(getText()) ?
                    getText().length() : 0);
        });


        // Returning true consumes the long click after placing the caret at the end.
        setOnLongClickListener(view -> {
            setSelection(!TextUtils.isEmpty(getText()) ?
                    getText().length() : 0);
            return true;
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs before every change, so each edit restarts the steady-cursor period.
                isWasUpdate = true;
                scheduleCursorDelayEnd();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (cardListener != null) {
                    cardListener.onTextChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (cardListener != null) {
                    // The code is reported once exactly four characters are present.
                    if (editable.length() == CHARS_NUMBER) {
                        cardListener.onCodeFilled(editable.toString());
                    }
                }
                // Any edit clears the error outline.
                setState(DEFAULT_STATE);

            }
        });

        // Enter on key-down submits the current text even when it has fewer than four digits, and
        // consumes the key.
        setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER) {
                if (cardListener != null) {
                    cardListener.onCodeFilled(this.getText().toString());
                }
                return true;
            }

            return false;
        });
    }

    public PinEditText(Context context, AttributeSet attrs) {
        // Same setup as the one-argument constructor.
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CHARS_NUMBER)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);


        density = getContext().getResources().getDisplayMetrics().density;

        sectionMargin *= density;
        sectionPadding *= density;
        charSize *= density;
        cornerRadius *= density;
        strokeWidth *= density;

        setOnClickListener(view -> {
            setSelection(!TextUtils.isEmpty(getText()) ?
                    getText().length() : 0);
        });

        setOnLongClickListener(view -> {
            setSelection(!TextUtils.isEmpty(getText()) ?
                    getText().length() : 0);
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
                if (cardListener != null) {
                    cardListener.onTextChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (cardListener != null) {
                    if (editable.length() == CHARS_NUMBER) {
                        cardListener.onCodeFilled(editable.toString());
                    }
                }
                setState(DEFAULT_STATE);

            }
        });

        setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER) {
                if (cardListener != null) {
                    cardListener.onCodeFilled(this.getText().toString());
                }
                return true;
            }

            return false;
        });
    }

    public PinEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // Same setup as the one-argument constructor.
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CHARS_NUMBER)});

        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);

        density = getContext().getResources().getDisplayMetrics().density;

        sectionMargin *= density;
        sectionPadding *= density;
        charSize *= density;
        cornerRadius *= density;
        strokeWidth *= density;

        setOnClickListener(view -> {
            setSelection(!TextUtils.isEmpty(getText()) ?
                    getText().length() : 0);
        });

        setOnLongClickListener(view -> {
            setSelection(!TextUtils.isEmpty(getText()) ?
                    getText().length() : 0);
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
                if (cardListener != null) {
                    cardListener.onTextChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (cardListener != null) {
                    if (editable.length() == CHARS_NUMBER) {
                        cardListener.onCodeFilled(editable.toString());
                    }
                }
                setState(DEFAULT_STATE);


            }
        });

        setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER) {
                if (cardListener != null) {
                    cardListener.onCodeFilled(this.getText().toString());
                }
                return true;
            }

            return false;
        });
    }

    public void setState(int state) {
        this.state = state;
        // Redraw so the error outline appears or disappears.
        invalidate();
    }

    public void setCardListener(ICardListener listener) {
        this.cardListener = listener;
    }

    /**
     * Ends the cursor delay cursorDelay ms after this edit, unless a later edit comes first.
     */
    private void scheduleCursorDelayEnd() {
        final int edit = ++cursorDelayEdit;
        // While detached the timer is null and no task is scheduled, so isWasUpdate stays true
        // until onAttachedToWindow resets it.
        if (cursorDelayTimer != null) {
            cursorDelayTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Example: edits at 0 ms and 1500 ms take numbers 1 and 2; the task of edit 1
                    // runs at 2000 ms, sees 1 != 2 and returns; the task of edit 2 clears the flag
                    // at 3500 ms.
                    if (edit != cursorDelayEdit) {
                        return;
                    }
                    isWasUpdate = false;
                    // This runs on the Timer's thread, not the UI thread.
                    timeFinishCursorDelay = System.currentTimeMillis() / 1000;
                }
            }, cursorDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A timer is built only if a detach dropped it. The flag is reset because the task that
        // would have cleared it was cancelled with the old timer.
        if (cursorDelayTimer == null) {
            cursorDelayTimer = new Timer();
            isWasUpdate = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (cursorDelayTimer != null) {
            // Cancelling drops every pending delay task along with the timer thread.
            cursorDelayTimer.cancel();
            cursorDelayTimer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example at density 1: each section is 14+24+14 = 52 wide with 12 between, giving 0–52,
        // 64–116, 128–180 and 192–244.
        float sectionBottom = getHeight();
        float section_i_left = 0f;
        float section_i_right = 0f;

        for (int i = 0; i < sectionCount; i++) {
            section_i_left = section_i_right;

            if (i > 0) {
                section_i_left += sectionMargin;
            }

            section_i_right = section_i_left + sectionPadding + charSize + sectionPadding;
            sectionsCoords[i] = new RectF(section_i_left, 0f, section_i_right, sectionBottom);
        }

        for (int i = 0; i < CHARS_NUMBER; i++) {
            // Characters sit inside the padding, narrowed by a quarter of charSize each side; the
            // first section gives 20–32.
            float char_i_left = sectionsCoords[i].left + sectionPadding + charSize / 4f;
            float char_i_right = sectionsCoords[i].right - sectionPadding - charSize / 4f;
            charBoundsCoords[i] = new RectF(char_i_left, 0f, char_i_right, sectionBottom);
        }

        // A 1-pixel-density-wide slot just past the last character, used when all four digits are
        // entered; at density 1 it spans 225–226.
        float cursor_left = charBoundsCoords[CHARS_NUMBER - 1].right + (1f * density);
        float cursor_right = charBoundsCoords[CHARS_NUMBER - 1].right + (2f * density);
        charBoundsCoords[CHARS_NUMBER] = new RectF(cursor_left, 0f, cursor_right, sectionBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final String content = getText().toString();
        getPaint().getTextWidths(content, 0, content.length(), textWidths);

        getPaint().setColor(ContextCompat.getColor(getContext(), getTextPaintColor()));

        drawBackground(canvas);

        for (int i = 0; i < CHARS_NUMBER; i++) {
            // Only positions that hold a character are drawn, on a baseline sectionPadding above
            // the bottom.
            if (i <= content.length() - 1) {
                canvas.drawText(content, i, i + 1,
                        charBoundsCoords[i].left,
                        charBoundsCoords[i].bottom - sectionPadding,
                        getPaint());
            }
        }

        long seconds = System.currentTimeMillis() / 1000;

        // With focus, the cursor shows in even seconds, during the steady period, or within the
        // second in which it ended.
        if ((seconds % 2 == 0 || isWasUpdate || timeFinishCursorDelay == seconds) && isFocused()) {
            // The text length picks the slot after the last digit, or the first slot when empty.
            drawCursor(canvas, charBoundsCoords[getText().length()]);
        }

        // Width is set to the right edge of the last section, 244 px at density 1.
        setWidth((int) sectionsCoords[sectionCount - 1].right);
    }

    private void drawBackground(Canvas canvas) {
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), getBackgroundPaintColor()));
        // Plain background behind all sections, as tall as the view.
        canvas.drawRect(new RectF(0f, 0f, sectionsCoords[CHARS_NUMBER - 1].right, sectionsCoords[CHARS_NUMBER - 1].bottom), backgroundPaint);

        for (int i = 0; i < sectionCount; i++) {
            underlinePaint.setColor(ContextCompat.getColor(getContext(), getSectionBackgroundPaintColor()));
            underlinePaint.setStyle(Paint.Style.FILL);

            canvas.drawRoundRect(sectionsCoords[i], cornerRadius, cornerRadius, underlinePaint);

            // The error outline is inset 1 dp at the sides and bottom and 2 dp at the top, so the
            // stroke stays inside the filled section.
            if (state == PinEditText.INVALID_CODE_STATE) {
                underlinePaint.setColor(ContextCompat.getColor(getContext(), getErrorPaintColor()));
                underlinePaint.setStyle(Paint.Style.STROKE);
                underlinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                underlinePaint.setStrokeWidth(strokeWidth);

                canvas.drawRoundRect(
                        sectionsCoords[i].left + 1.0f * density,
                        sectionsCoords[i].top + 2.0f * density,
                        sectionsCoords[i].right - 1.0f * density,
                        sectionsCoords[i].bottom - 1.0f * density,
                        cornerRadius,
                        cornerRadius,
                        underlinePaint);
            }
        }
    }

    private void drawCursor(Canvas canvas, RectF cursorCoords) {
        cursorPaint.setColor(ContextCompat.getColor(getContext(), getCursorPaintColor()));
        // The cursor is a 1 dp bar ending at the left edge of its slot and reaching 4 dp past the
        // padding at top and bottom.
        canvas.drawRect(
                cursorCoords.left - 1f * density,
                cursorCoords.top + sectionPadding - 4f * density,
                cursorCoords.left,
                cursorCoords.bottom - sectionPadding + 4f * density,
                cursorPaint);
    }

    /**
     * Colour hooks return resource ids, resolved through ContextCompat on each draw, and
     * subclasses may override them.
     */
    protected int getCursorPaintColor() {
        return R.color.colorAccent;
    }

    protected int getTextPaintColor() {
        return R.color.secondary;
    }

    protected int getBackgroundPaintColor() {
        return R.color.white;
    }

    protected int getSectionBackgroundPaintColor() {
        return R.color.search_bg;
    }

    protected int getErrorPaintColor() {
        return R.color.tertiary;
    }

    /**
     * onTextChanged fires on every change; onCodeFilled fires at four characters or on Enter.
     */
    public interface ICardListener {
        void onCodeFilled(String text);

        void onTextChanged();
    }
}
