/*
 * IOException subtype with no fields; callers recognise it only by type.
 */
package ru.selvatra.android.data.network;

import java.io.IOException;

public class RetrofitException extends IOException {
}
