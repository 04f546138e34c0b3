package ru.selvatra.android.data.network.models.profile;

/**
 * Payload of the restore-password request. Nothing is read from it: success is told by the
 * envelope alone.
 */
public class ForgotPasswordResponse {

}
