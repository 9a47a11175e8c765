/*
 * Builder base for Drive service clients on the Google API client library. Each setter delegates
 * to the library builder and returns this object typed as AbstractDriveClient, so chained calls
 * keep this type, and getObjectParser narrows the parser to JsonObjectParser.
 */
package app.drive2;

import com.google.api.client.googleapis.services.AbstractGoogleClient;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonObjectParser;
import com.google.api.services.drive.Drive;

public abstract class AbstractDriveClient extends AbstractGoogleClient.Builder {
    public final JsonFactory getJsonFactory() {
        // Reads the JSON factory from the object parser, so it always matches the parser the
        // builder was given.
        return getObjectParser().getJsonFactory();
    }

    @Override
    public AbstractDriveClient setApplicationName(String applicationName) {
        super.setApplicationName(applicationName);
        return this;
    }

    @Override
    public AbstractDriveClient setGoogleClientRequestInitializer(GoogleClientRequestInitializer gcri) {
        super.setGoogleClientRequestInitializer(gcri);
        return this;
    }

    @Override
    public AbstractDriveClient setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
        super.setHttpRequestInitializer(httpRequestInitializer);
        return this;
    }

    @Override
    public AbstractDriveClient setRootUrl(String rootUrl) {
        super.setRootUrl(rootUrl);
        return this;
    }

    @Override
    public AbstractDriveClient setServicePath(String servicePath) {
        super.setServicePath(servicePath);
        return this;
    }

    @Override
    public AbstractDriveClient setSuppressPatternChecks(boolean suppressPatternChecks) {
        super.setSuppressPatternChecks(suppressPatternChecks);
        return this;
    }

    @Override
    public AbstractDriveClient setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
        super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
        return this;
    }

    @Override
    public final JsonObjectParser getObjectParser() {
        // The cast holds because the constructor accepts only a JsonObjectParser.
        return (JsonObjectParser) super.getObjectParser();
    }

    /**
     * The parser passed here fixes the object parser type for the life of the builder. The library's
     * builder also takes the service's address: Drive's, until setRootUrl/setServicePath change it.
     */
    public AbstractDriveClient(HttpTransport transport, JsonObjectParser jsonFactory, HttpRequestInitializer httpRequestInitializer) {
        super(transport, Drive.DEFAULT_ROOT_URL, Drive.DEFAULT_SERVICE_PATH, jsonFactory, httpRequestInitializer);
    }
}
