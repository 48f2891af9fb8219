package app.drive;

import androidx.activity.a0_2;
import androidx.emoji2.text.j_2;

import apiclient.ApiClient;
import com.google.api.client.googleapis.GoogleUtils;
import http.Transport;
import json.JsonProvider;
import jsonclient.JsonClient;

/**
 * Service client for the Drive API.
 */
public final class DriveApiClient extends JsonClient {

    static {
        // Check that the google-api-client version is recent enough for this API
        Integer versionNum;
        // Major version 1 passes only from 1.31.1 on: 1.31.0 fails, 1.31.1 and 1.32.0 pass. Any
        // major version of 2 or more passes, and major 0 fails.
        int compareResult = ((versionNum = GoogleUtils.MAJOR_VERSION) == 1)
            && (GoogleUtils.MINOR_VERSION >= 32 || (GoogleUtils.MINOR_VERSION == 31 && GoogleUtils.BUGFIX_VERSION >= 1)) ? 1 : versionNum < 2 ? 0 : 1;
        Object[] objArr = {GoogleUtils.VERSION};
        if (compareResult == 0) {
            // This throws from the static initializer, so the class cannot be loaded at all on a
            // library that is too old.
            throw new IllegalStateException(
                j_2.m("You are currently running with version %s of google-api-client. You need at least version 1.31.1 of google-api-client to run version 2.0.0 of the Drive API library.", objArr));
        }
    }

    /**
     * Constructor.
     *
     * @param builder builder
     */
    public DriveApiClient(Builder builder) {
        super(builder);
    }

    /**
     * Builder for {@link DriveApiClient}.
     */
    public static final class Builder extends JsonClient.Builder {

        public Builder(Transport transport, JsonProvider jsonFactory,
            a0_2 httpRequestInitializer) {
            super(transport, jsonFactory, rootUrl(transport), httpRequestInitializer);
        }

        // Uses the mTLS endpoint when GOOGLE_API_USE_MTLS_ENDPOINT is "always",
        // or "auto" (the default) with a transport that has mTLS enabled.
        private static String rootUrl(Transport transport) {
            String mtls = System.getenv("GOOGLE_API_USE_MTLS_ENDPOINT");
            if (mtls == null) {
                mtls = "auto";
            }
            // Any other value of the variable, including unknown ones, selects the plain endpoint.
            return !"always".equals(mtls) && (!"auto".equals(mtls) || !transport.mtlsEnabled) ?
                "https://www.googleapis.com/" : "https://www.mtls.googleapis.com/";
        }

        /**
         * Returns this so builder calls can be chained.
         */
        @Override
        public final ApiClient.Builder setApplicationName(String applicationName) {
            super.applyApplicationName(applicationName);
            return this;
        }

        /**
         * Returns this so builder calls can be chained.
         */
        @Override
        public final ApiClient.Builder configure() {
            super.configureBuilder();
            return this;
        }
    }
}
