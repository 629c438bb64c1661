package im.crisp.client.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Joins combination of delegate and extras into the one Type Adapter
 *
 * @param <C> Java class
 */
public abstract class DelegatingTypeAdapter<C> implements TypeAdapterFactory {
    /**
     * Java class of the object to handle
     */
    private final Class<C> valueClass;

    public DelegatingTypeAdapter(Class<C> valueClass) {
        this.valueClass = valueClass;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The match is on the exact raw type, so subclasses of valueClass are not handled here.
        // Returning null lets Gson try the next factory.
        if (type.getRawType() == valueClass) {
            // The unchecked cast holds because the raw type was just compared to valueClass.
            TypeToken<C> typeC = (TypeToken<C>) type;
            return (TypeAdapter<T>) createAdapter(gson, typeC);
        } else {
            return null;
        }
    }

    /**
     * Creates final {@link TypeAdapter} for a given {@link TypeToken}
     * @param gson GSON instance
     * @param type parameterized type representing the value
     * @return a type adapter for the given type
     */
    private TypeAdapter<C> createAdapter(final Gson gson,
                                         final TypeToken<C> type) {
        // getDelegateAdapter skips this factory, so the delegate is what Gson would use without
        // it. Calling getAdapter here would return this adapter again and recurse.
        final TypeAdapter<C> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<C>() {
            @Override
            public void write(JsonWriter out, C value) throws IOException {
                // The value is serialized to a tree first so writeExtras can edit the tree before
                // anything is written out.
                JsonElement tree = delegate.toJsonTree(value);
                DelegatingTypeAdapter.this.writeExtras(value, tree);
                elementAdapter.write(out, tree);
            }

            @Override
            public C read(JsonReader in) throws IOException {
                // The element is read once, and the same tree feeds both the delegate and
                // readExtras. readExtras therefore runs after the delegate and can see fields the
                // delegate ignored.
                JsonElement tree = elementAdapter.read(in);
                C value = delegate.fromJsonTree(tree);
                DelegatingTypeAdapter.this.readExtras(tree, value);
                return value;
            }
        };
    }

    /**
     * Modifies {@code json} representation of {@code value} after it was serialized
     * @param value value that was serialized
     * @param json json representation of the value
     */
    public abstract void writeExtras(C value, JsonElement json);

    /**
     * Modifies {@code value} representation of {@code json} after it was deserialized
     * @param json json representation of the value
     * @param value value that was deserialized
     */
    public abstract void readExtras(JsonElement json, C value);
}
