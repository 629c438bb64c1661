package im.crisp.client.internal.data.content;

/**
 * Stand-in for the chat SDK's message content (the SDK is not served here): the base of every
 * content kind.
 */
public class MessageContent {
}
