/*
 * Stand-in for cloud.mindbox:mobile-sdk, which no registry here serves: the settings handed to
 * Mindbox.init, which the stand-in SDK does not use.
 */
package cloud.mindbox.mobile_sdk;

import android.content.Context;

public final class MindboxConfiguration {

    private MindboxConfiguration() {
    }

    public static final class Builder {

        public Builder(Context context, String domain, String endpointId) {
        }

        public Builder subscribeCustomerIfCreated(boolean subscribe) {
            return this;
        }

        public MindboxConfiguration build() {
            return new MindboxConfiguration();
        }
    }
}
