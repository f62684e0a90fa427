package unnamed;

/**
 * Value key compared field by field; equals and hashCode read the same thirteen fields, so a field
 * added to one must be added to the other or equal keys may hash apart.
 */
public final class CacheKey2 {
  public final long seed;
  public final String name;
  public final int capacity;
  public final int flags;
  public final int batchSize;
  public final int offset;
  public final int generation;
  public final int limit;
  public final String label;
  public final String tag;
  public final int checksum;
  public final String label2;
  public final String key;

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Pattern match rejects null and other types; a subclass is impossible since the class is
    // final.
    if (!(o instanceof CacheKey2 other)) return false;
    if (this.seed != other.seed) return false;
    if (!Objects2.areEqual(name, other.name)) return false;
    if (capacity != other.capacity) return false;
    if (flags != other.flags) return false;
    if (batchSize != other.batchSize) return false;
    if (offset != other.offset) return false;
    if (generation != other.generation) return false;
    if (limit != other.limit) return false;
    if (!Objects2.areEqual(label, other.label)) return false;
    if (!Objects2.areEqual(tag, other.tag)) return false;
    if (checksum != other.checksum) return false;
    if (!Objects2.areEqual(label2, other.label2)) return false;
    if (!Objects2.areEqual(key, other.key)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields are folded in the same order equals checks them.
    int result = HashCombine.combine(Long.hashCode(this.seed) * 31, name);
    result = ClassHasher.combine(capacity, result, 31);
    result = ClassHasher.combine(flags, result, 31);
    result = ClassHasher.combine(batchSize, result, 31);
    result = ClassHasher.combine(offset, result, 31);
    result = ClassHasher.combine(generation, result, 31);
    result = HashCombine.combine(HashCombine.combine(ClassHasher.combine(limit, result, 31), label), tag);
    result = HashCombine.combine(ClassHasher.combine(checksum, result, 31), label2);
    final String key = this.key;
    // A null key adds zero, so it hashes like a key whose hashCode is zero.
    return result + (key == null ? 0 : key.hashCode());
  }
}
