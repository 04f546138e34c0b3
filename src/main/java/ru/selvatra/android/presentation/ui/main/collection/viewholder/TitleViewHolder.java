/*
 * Renders a section title row with a link text. Link clicks are not handled by a plain click
 * listener: when the holder attaches to a window it subscribes to RxView click events and forwards
 * each one to the Observer that ITitleItemListener supplies. The subscription is kept in the base
 * holder's compositeDisposable.
 */
package ru.selvatra.android.presentation.ui.main.collection.viewholder;

import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.mvp.main.collection.TitleItem;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;

public class TitleViewHolder extends BaseViewHolder<TitleItem> {

    private ITitleItemListener listener;

    private TextView titleTextView;
    private TextView linkTextView;

    public TitleViewHolder(View itemView, ITitleItemListener listener) {
        super(itemView, null);

        this.listener = listener;
        titleTextView = itemView.findViewById(R.id.tv_title);
        linkTextView = itemView.findViewById(R.id.tv_link);
    }

    @Override
    public void onAttachToWindow() {
        super.onAttachToWindow();

        // Subscribing on attach rather than in bind ties the click stream to the holder's time in
        // the window, and adding the disposable to compositeDisposable lets the base holder clear
        // it.
        compositeDisposable.add(RxView.clicks(linkTextView)
                .doOnNext(o -> {
                    // The pushed Object carries no data; only the click event itself matters to
                    // the receiving Observer.
                    listener.onLinkClickObserver().onNext(new Object());
                }).subscribe());
    }

    @Override
    public void bind(TitleItem data) {
        titleTextView.setText(data.getTitle());

        linkTextView.setText(data.getLinkText());
        Utils.visible(linkTextView);
    }

    public interface ITitleItemListener {
        Observer<Object> onLinkClickObserver();
    }
}
