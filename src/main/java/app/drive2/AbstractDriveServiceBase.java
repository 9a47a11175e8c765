/*
 * Base for a Drive client built from a Drive.Builder; it narrows the object parser to
 * JsonObjectParser and exposes that parser's JSON factory.
 */
package app.drive2;

import com.google.api.client.googleapis.services.AbstractGoogleClient;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonObjectParser;
import com.google.api.services.drive.Drive;

public abstract class AbstractDriveServiceBase extends AbstractGoogleClient {
    public final JsonFactory getJsonFactory() {
        return getObjectParser().getJsonFactory();
    }

    @Override
    public JsonObjectParser getObjectParser() {
        // If the builder held a parser of another type, this cast throws.
        return (JsonObjectParser) super.getObjectParser();
    }

    public AbstractDriveServiceBase(Drive.Builder builder) {
        super(builder);
    }
}
