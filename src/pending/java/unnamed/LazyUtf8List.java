/*
 * List of strings whose backing ArrayList holds each element as a String, a ByteChunk or a byte
 * array, and converts on read. get turns bytes into a String, and getByteString turns a String or
 * array into a ByteChunk; each writes the converted value back into that slot. add and set accept
 * only Strings, while addByteString appends a chunk. Every structural change bumps modCount for
 * AbstractList's iterator checks.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A string list that wraps an ArrayList. Each element is a String, a {@link ByteChunk} or a
 * UTF-8 byte array; converted values are cached back into the list.
 */
public final class LazyUtf8List extends AbstractList implements RandomAccess, Utf8StringList {

  /**
   * Wraps an empty instance created once at class load.
   */
  public static final ReadOnlyView EMPTY;

  static {
    LazyUtf8List emptyList = new LazyUtf8List();
    EMPTY = new ReadOnlyView(emptyList);
  }

  /**
   * Mixed-type storage: an entry can change type in place when get or getByteString caches a
   * conversion.
   */
  public final ArrayList list;

  /**
   * Presizes to the source size, then copies through addAll, which goes through the source's
   * unmodifiable view.
   */
  public LazyUtf8List(Utf8StringList from) {
    this.list = new ArrayList<>(from.size());
    addAll(from);
  }

  @Override
  public final ByteChunk getByteString(int index) {
    ArrayList list = this.list;
    Object o = list.get(index);
    ByteChunk b;
    if (o instanceof ByteChunk) {
      b = (ByteChunk) o;
    } else if (o instanceof String) {
      String s = (String) o;
      try {
        b = new ArrayByteChunk(s.getBytes("UTF-8"));
      } catch (UnsupportedEncodingException e) {
        Failures.report("UTF-8 not supported?", e);
        return null;
      }
    } else {
      // The chunk gets its own copy of the stored array, so the two never share storage.
      byte[] bytes = (byte[]) o;
      int length = bytes.length;
      byte[] copy = new byte[length];
      System.arraycopy(bytes, 0, copy, 0, length);
      b = new ArrayByteChunk(copy);
    }
    if (b != o) {
      // The list caches the result so that subsequent reads don't need to re-copy the bytes.
      list.set(index, b);
    }
    return b;
  }

  @Override
  public final void addByteString(ArrayByteChunk element) {
    list.add(element);
    ++this.modCount;
  }

  @Override
  public final void add(int index, Object element) {
    String s = (String) element;
    list.add(index, s);
    ++this.modCount;
  }

  @Override
  public final boolean addAll(int index, Collection c) {
    // Another Utf8StringList is added through its unmodifiable view. Its stored objects, whether
    // chunks, arrays or Strings, are copied as they are, with no conversion.
    Collection toAdd = c instanceof Utf8StringList ? ((Utf8StringList) c).getUnmodifiableView() : c;
    boolean ret = list.addAll(index, toAdd);
    // modCount is bumped even when nothing was added.
    ++this.modCount;
    return ret;
  }

  @Override
  public final void clear() {
    this.list.clear();
    ++this.modCount;
  }

  @Override
  public final Object get(int index) {
    ArrayList list = this.list;
    Object o = list.get(index);
    if (o instanceof String) {
      return (String) o;
    }
    if (o instanceof ByteChunk) {
      ByteChunk bs = (ByteChunk) o;
      String s = bs.toStringUtf8();
      // A chunk is replaced by its String only when its bytes are valid UTF-8; otherwise the chunk
      // stays.
      if (bs.isValidUtf8()) {
        list.set(index, s);
      }
      return s;
    }
    byte[] bytes = (byte[]) o;
    String s;
    try {
      s = new String(bytes, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      Failures.report("UTF-8 not supported?", e);
      return null;
    }
    // Caches the String only when Utf8Validator.check returns 0, because new String replaces
    // malformed sequences and the original bytes would be lost.
    if (Utf8Validator.check(bytes, 0, bytes.length) == 0) {
      list.set(index, s);
    }
    return s;
  }

  @Override
  public final List<?> getUnmodifiableView() {
    return Collections.unmodifiableList(list);
  }

  @Override
  public final Object remove(int index) {
    // Returns the removed value as a String whatever form it was stored in; there is no caching,
    // since the slot is gone.
    Object o = this.list.remove(index);
    ++this.modCount;
    if (o instanceof String) {
      return (String) o;
    }
    if (o instanceof ByteChunk) {
      return ((ByteChunk) o).toStringUtf8();
    }
    byte[] bytes = (byte[]) o;
    try {
      return new String(bytes, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      Failures.report("UTF-8 not supported?", e);
      return null;
    }
  }

  @Override
  public final Object set(int index, Object element) {
    // Only Strings can be stored, and any other element throws ClassCastException. set leaves
    // modCount alone because the size does not change.
    String s = (String) element;
    Object o = this.list.set(index, s);
    if (o instanceof String) {
      return (String) o;
    }
    if (o instanceof ByteChunk) {
      return ((ByteChunk) o).toStringUtf8();
    }
    byte[] bytes = (byte[]) o;
    try {
      return new String(bytes, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      Failures.report("UTF-8 not supported?", e);
      return null;
    }
  }

  @Override
  public final int size() {
    return this.list.size();
  }

  @Override
  public final ReadOnlyView asReadOnly() {
    return new ReadOnlyView(this);
  }

  public LazyUtf8List() {
    this.list = new ArrayList<>();
  }

  @Override
  public final boolean addAll(Collection c) {
    // Appends at the end by delegating to the indexed addAll.
    return addAll(list.size(), c);
  }
}
