/*
 * Turns one row into a Reply that wraps an EntryResult.Item. A ReadingEntry row is wrapped as it
 * is. A Competition row is first copied into a new ReadingEntry. A row of any other type, or null,
 * yields a Reply holding null.
 */
package unnamed;

public final class CompetitionMapper implements EntryMapper {
  @Override
  public final Reply invoke(Object row) {
    Competition competition;
    EntryResult.Item object = null;
    if (row instanceof ReadingEntry) {
      object = new EntryResult.Item((ReadingEntry)row);
    } else if (row instanceof Competition) {
      String title;
      String extra;
      String detail;
      competition = (Competition)row;
      // The title fills two slots of the new entry. A null extra or detail becomes "", so those
      // slots are never null. The remaining arguments are fixed literals, the same for every
      // competition.
      object = new EntryResult.Item(new ReadingEntry(competition.id, null, title = competition.title, null, null, null, null, null, null, null, (extra = competition.extra) == null ? "" : extra, 0L, 0L, title, (detail = competition.detail) == null ? "" : detail, "COMPETITION", null, false, false, null, null, false, null, 8330234));
    }
    return new Reply(object);
  }
}
