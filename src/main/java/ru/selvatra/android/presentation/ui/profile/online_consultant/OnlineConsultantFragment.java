/*
 * Runs the consultant chat screen as the view of OnlineConsultantPresenter. On attach the
 * presenter is injected and given the name and email arguments. Once the view exists, the message
 * list and the send button are wired. The presenter is bound from onResume to onPause, so it holds
 * a view only while the fragment is resumed. Messages arrive through addMessages, and
 * showCreateChatErrorAndClose shows a dialog whose action leaves the screen.
 */
package ru.selvatra.android.presentation.ui.profile.online_consultant;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.ChatMessage;
import ru.selvatra.android.presentation.mvp.profile.chat.IOnlineConsultantView;
import ru.selvatra.android.presentation.mvp.profile.chat.OnlineConsultantPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.SpaceBottomItemDecoration;

public class OnlineConsultantFragment extends BaseFragment implements IOnlineConsultantView {

    @Inject
    OnlineConsultantPresenter mConsultantPresenter;
    private MessagesAdapter mMessagesAdapter;
    private EditText mMessageEditText;
    /**
     * Shared with OnlineConsultantActivity, which writes its intent extras under these same keys.
     */
    public static final String NAME_ARG = "name_arg";
    public static final String EMAIL_ARG = "email_arg";

    public static OnlineConsultantFragment newInstance(String userName, String email) {
        Bundle args = new Bundle();
        args.putString(NAME_ARG, userName);
        args.putString(EMAIL_ARG, email);
        OnlineConsultantFragment fragment = new OnlineConsultantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_consultant;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come first: the presenter field is used just below and stays null until
        // this call.
        BoscoApp.getProfileComponent().inject(this);
        mMessagesAdapter = new MessagesAdapter(context);
        // Without arguments, the presenter is simply not given a name or email.
        if (getArguments() != null) {
            mConsultantPresenter.setNameAndEmail(
                    getArguments().getString(NAME_ARG),
                    getArguments().getString(EMAIL_ARG));
        }
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {

        mMessageEditText = (EditText) findViewById(R.id.et_message);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_chat);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recyclerView.setAdapter(mMessagesAdapter);
        recyclerView.addItemDecoration(
                new SpaceBottomItemDecoration(
                        getBaseActivity(),
                        getResources().getDimensionPixelOffset(R.dimen.small_padding)));

        // The keyboard is hidden and focus cleared before sending. The text is read for the
        // presenter before the field is emptied, and an empty field is still passed on as an empty
        // string.
        findViewById(R.id.bn_send).setOnClickListener(clickedView -> {
            hideKeyboard();
            mMessageEditText.clearFocus();
            mConsultantPresenter.onSendMessageClick(mMessageEditText.getText().toString());
            mMessageEditText.setText(null);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mConsultantPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mConsultantPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs when the view is torn down, after onPause has already called unbindView.
        mConsultantPresenter.destroyView();
    }

    @Override
    public void showCreateChatErrorAndClose() {
        Utils.showSingleActionDialog(
                (dialogInterface, i) -> getBaseActivity().onBackPressed(),
                getBaseActivity(),
                getString(R.string.warning),
                getString(R.string.error_create_chat));
    }

    @Override
    public void addMessages(List<ChatMessage> chatMessages) {
        // The received list is passed whole to setItems.
        mMessagesAdapter.setItems(chatMessages);
    }
}
