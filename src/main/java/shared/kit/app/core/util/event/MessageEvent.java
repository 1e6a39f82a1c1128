/*
 * Both fields are final and set once in the constructor; data is untyped, so a receiver must know
 * from code what it holds.
 */
package shared.kit.app.core.util.event;

/**
 * 页面间通过EventBus传递的消息：code区分事件，data为附带数据
 */
public class MessageEvent {
    public final int code;
    public final Object data;

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
