package ui.window;

/**
 * Maps one content payload to another. Callers use the returned value.
 */
public interface InsetsTransformer {
    ContentPayload transform(ContentPayload content);
}
