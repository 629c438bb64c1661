package im.crisp.client.internal.data.content;

/**
 * Stand-in for the chat SDK's text content (the SDK is not served here).
 */
public class TextContent extends MessageContent {
    private final String text;

    public TextContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
