/*
 * One Function1 that does one of three jobs chosen by kind. Kind 0 returns the text input service
 * of the payload LayoutOwner. Kind 1 runs a query through the given DbConnection and maps every
 * result row to a StoredEntry. Any other kind forwards a Float speed to
 * MBPlayerSpeedSelectActivity.onSpeedSelected. Any Throwable raised is rethrown unchanged through
 * rethrow$, so checked exceptions escape without being declared or wrapped.
 */
package unnamed;

import com.misazo.player.presentation.mobile.screen.movieseries.component.speed.MBPlayerSpeedSelectActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction implements Function1 {
    public final int kind;
    public final Object payload;

    public SwitchingFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            int kind = this.kind;
            Object payload = this.payload;

            switch (kind) {
                case 0: {
                    LayoutOwner textInputService = (LayoutOwner) payload;
                    SemanticsConfig semanticsConfiguration = (SemanticsConfig) value;
                    return textInputService.getTextInputService();
                }
                case 1: {
                    String roomSQL = (String) payload;
                    DbConnection statement = (DbConnection) value;

                    // The SQL text comes from unscrambling a byte array and decoding it as UTF-8;
                    // StatementHelper.query receives it together with the connection and the
                    // payload string.
                    byte[] queryBytes = new byte[]{};
                    LocalDao.unscramble(queryBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    QueryCursor cursor = StatementHelper.query(new String(queryBytes, charset), statement, roomSQL);

                    ArrayList<StoredEntry> rows;
                    try {
                        // Each column index is looked up once through w56.d, before any row is
                        // read, from a name that is unscrambled, decoded and interned in the same
                        // way.
                        byte[] column1Bytes = new byte[]{};
                        LocalDao.unscramble(column1Bytes, new byte[]{});
                        int column1 = w56.d(cursor, new String(column1Bytes, charset).intern());
                        byte[] column2Bytes = new byte[]{-13, -89};
                        LocalDao.unscramble(column2Bytes, new byte[]{});
                        int column2 = w56.d(cursor, new String(column2Bytes, charset).intern());
                        byte[] column3Bytes = new byte[]{};
                        LocalDao.unscramble(column3Bytes, new byte[]{});
                        int column3 = w56.d(cursor, new String(column3Bytes, charset).intern());
                        byte[] column4Bytes = new byte[]{};
                        LocalDao.unscramble(column4Bytes, new byte[]{});
                        int column4 = w56.d(cursor, new String(column4Bytes, charset).intern());
                        byte[] column5Bytes = new byte[]{};
                        LocalDao.unscramble(column5Bytes, new byte[]{});
                        int column5 = w56.d(cursor, new String(column5Bytes, charset).intern());
                        byte[] column6Bytes = new byte[]{};
                        LocalDao.unscramble(column6Bytes, new byte[]{});
                        int column6 = w56.d(cursor, new String(column6Bytes, charset).intern());
                        byte[] column7Bytes = new byte[]{};
                        LocalDao.unscramble(column7Bytes, new byte[]{});
                        int column7 = w56.d(cursor, new String(column7Bytes, charset).intern());
                        byte[] column8Bytes = new byte[]{};
                        LocalDao.unscramble(column8Bytes, new byte[]{});
                        int column8 = w56.d(cursor, new String(column8Bytes, charset).intern());
                        byte[] column9Bytes = new byte[]{};
                        LocalDao.unscramble(column9Bytes, new byte[]{});
                        int column9 = w56.d(cursor, new String(column9Bytes, charset).intern());
                        // The list stays empty when the query returns no rows.
                        rows = new ArrayList<>();

                        // Each true step yields one entry, and the loop ends at the first false.
                        while (cursor.step()) {
                            String text1 = cursor.getText(column1);
                            // The long is narrowed to int, so out-of-range values wrap: 4294967297
                            // becomes 1.
                            int number = (int) cursor.getLong(column2);
                            String text2 = cursor.getText(column3);
                            String text3 = cursor.getText(column4);
                            String optionalText;
                            // Nullable columns are tested with isNull first, so a database NULL
                            // becomes a Java null instead of being read as text or a number.
                            if (cursor.isNull(column5)) {
                                optionalText = null;
                            } else {
                                optionalText = cursor.getText(column5);
                            }

                            Long optionalLong;
                            if (cursor.isNull(column6)) {
                                optionalLong = null;
                            } else {
                                optionalLong = Long.valueOf(cursor.getLong(column6));
                            }

                            // The value is narrowed before the test, so 2 gives true, but
                            // 4294967296 becomes 0 and gives false.
                            boolean flag = (int) cursor.getLong(column7) != 0;
                            Integer optionalInt;
                            if (cursor.isNull(column8)) {
                                optionalInt = null;
                            } else {
                                optionalInt = Integer.valueOf((int) cursor.getLong(column8));
                            }

                            String optionalText2;
                            if (cursor.isNull(column9)) {
                                optionalText2 = null;
                            } else {
                                optionalText2 = cursor.getText(column9);
                            }

                            rows.add(new StoredEntry(text1, number, text2, text3, optionalText, optionalLong, flag, optionalInt, optionalText2));
                        }
                    } finally {
                        // The cursor is closed on both normal and exceptional exit.
                        cursor.close();
                    }

                    return rows;
                }
                default: {
                    MBPlayerSpeedSelectActivity playerSpeedSelectActivity = (MBPlayerSpeedSelectActivity) payload;
                    Float speed = (Float) value;
                    // The value must be a Float; the activity payload and the speed go to the
                    // static handler, and its result is returned.
                    return MBPlayerSpeedSelectActivity.onSpeedSelected(playerSpeedSelectActivity, speed);
                }
            }
        } catch (Throwable thrown) {
            // rethrow$ never returns; the throw keyword here only satisfies the compiler.
            throw rethrow$(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased at run time, so
     * the original Throwable, checked or not, is thrown as is.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
