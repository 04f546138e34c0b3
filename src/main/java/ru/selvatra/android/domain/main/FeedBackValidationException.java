/*
 * Validation error that records which feedback field failed, as one of the four TYPE constants
 * below.
 */
package ru.selvatra.android.domain.main;

import ru.selvatra.android.domain.models.ValidateException;

public class FeedBackValidationException extends ValidateException {
	public static final int TYPE_NAME = 0;
	public static final int TYPE_EMAIL = 1;
	public static final int TYPE_COMMENT = 2;
	public static final int TYPE_SUBJECT = 3;

	/**
	 * Stored as given, because the constructor does not check it against the constants.
	 */
	private int type;

	public FeedBackValidationException(int type){
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
