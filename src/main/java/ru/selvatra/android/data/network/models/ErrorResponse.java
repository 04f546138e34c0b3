/*
 * Class with no fields, so JSON parsed into it keeps no data.
 */
package ru.selvatra.android.data.network.models;

public class ErrorResponse {

}
