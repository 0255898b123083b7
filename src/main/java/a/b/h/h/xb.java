package a.b.h.h;

/**
 * 提供一个CharSequence。
 */
public interface xb {
    /**
     * @return 文本.
     */
    CharSequence a();
}
