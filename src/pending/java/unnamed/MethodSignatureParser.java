/*
 * Parses a compact signature string into a ParsedSignature by moving one CharacterCursor left to
 * right through sections in a fixed order. Those sections are an optional 'C' call marker with an
 * optional name in parentheses, letter-tagged groups such as N(...) and P(...), a comma-separated
 * parameter list ended by ':', file information, and a hash after '#'. The cursor position is the
 * only state, and each step leaves it just past what it consumed so the next step starts there.
 * Only N and P groups produce the index list, and when several occur the last one wins.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureParser {
    /**
     * Both lists start as the same shared empty list and are replaced only when a group or
     * parameter list is actually parsed.
     */
    public static final ParsedSignature parse(String str) {
        CharacterCursor characterCursor = new CharacterCursor(str);
        String callName;
        boolean isCall;
        // A leading 'C' sets isCall, a second 'C' is skipped, and a following parenthesized name
        // becomes callName, so "CC(foo)..." leaves the cursor just after ')' with callName "foo".
        if (characterCursor.isAt('C')) {
            characterCursor.pos++;
            if (characterCursor.isAt('C')) {
                characterCursor.pos++;
            }
            if (characterCursor.isAt('(')) {
                characterCursor.pos++;
                callName = characterCursor.readUntil(")");
                characterCursor.expectEnd();
                characterCursor.pos++;
                isCall = true;
            } else {
                isCall = true;
                callName = null;
            }
        } else {
            isCall = false;
            callName = null;
        }
        List parameterRefs = EmptyListRef.INSTANCE;
        List indexHolders = parameterRefs;
        // A group starts with a letter directly followed by '('; checking pos < length - 1 keeps
        // charAt(pos + 1) in range.
        while (characterCursor.pos < str.length() - 1 && Character.isLetter(str.charAt(characterCursor.pos)) && str.charAt(characterCursor.pos + 1) == '(') {
            char charAt = str.charAt(characterCursor.pos);
            if (charAt == 'N') {
                characterCursor.pos += 2;
                ArrayList<IndexHolder> names = new ArrayList<>();
                indexHolders = names;
                while (!characterCursor.atEnd() && !characterCursor.isAt(')')) {
                    // An entry is a name, optionally followed by ':' and a type, up to ',' or ')';
                    // the name text is read past but not stored.
                    characterCursor.readUntil(":,)");
                    if (characterCursor.isAt(':')) {
                        characterCursor.pos++;
                        String typeName = characterCursor.readUntil(",)");
                        int prefixIndex = StringUtils.indexOf$default(typeName, "c#", 0, false, 2);
                        if (prefixIndex >= 0) {
                            StringUtils.replaceRange(typeName, prefixIndex, 2 + prefixIndex, "androidx.compose.");
                        }
                    }
                    int size = names.size();
                    // Entries get consecutive indices in order, so N(a,b:T,c) yields 0, 1, 2.
                    names.add(new IndexHolder(size));
                    if (characterCursor.isAt(',')) {
                        characterCursor.pos++;
                    }
                }
                characterCursor.expectEnd();
                characterCursor.pos++;
            } else if (charAt == 'P') {
                characterCursor.pos += 2;
                ArrayList<IndexHolder> positions = new ArrayList<>();
                indexHolders = positions;
                // Set by a bare '!' entry and consumed by the next explicit index.
                boolean fillGaps = false;
                while (!characterCursor.atEnd() && !characterCursor.isAt(')')) {
                    // '!n' appends the n lowest indices not yet listed, while a bare '!' with no
                    // count defers gap filling to the next explicit index.
                    if (characterCursor.isAt('!')) {
                        characterCursor.pos++;
                        String countText = characterCursor.readUntil("!,)");
                        if (countText.length() == 0) {
                            fillGaps = true;
                        } else {
                            // Example: with [2] already listed, !3 adds 0, then 1, skips 2 and
                            // adds 3, giving [2, 0, 1, 3]. A non-numeric count makes
                            // Integer.parseInt throw.
                            int parseInt = Integer.parseInt(countText);
                            int candidate = 0;
                            // Adds the given number of the lowest indices not taken yet.
                            nextCandidate:
                            while (parseInt > 0) {
                                int size = positions.size();
                                for (int j = 0; j < size; j++) {
                                    if (positions.get(j).index == candidate) {
                                        candidate++;
                                        continue nextCandidate;
                                    }
                                }
                                positions.add(new IndexHolder(candidate));
                                parseInt--;
                            }
                        }
                    } else {
                        // For an explicit entry, the int that indexOfAny returns for the text
                        // before '!', ':', ',' or ')' becomes the recorded index.
                        int indexOfAny = characterCursor.indexOfAny("!:,)");
                        if (characterCursor.isAt(':')) {
                            characterCursor.pos++;
                            String typeName = characterCursor.readUntil("!,)");
                            int prefixIndex = StringUtils.indexOf$default(typeName, "c#", 0, false, 2);
                            if (prefixIndex >= 0) {
                                StringUtils.replaceRange(typeName, prefixIndex, 2 + prefixIndex, "androidx.compose.");
                            }
                        }
                        // After a bare '!', every lower index not yet listed is added first, so
                        // with an empty list and an explicit index of 3 the result is 0, 1, 2, 3.
                        if (fillGaps) {
                            int candidate = 0;
                            // Adds every index below this one that is not taken yet.
                            nextGap:
                            while (candidate < indexOfAny) {
                                int size = positions.size();
                                for (int j = 0; j < size; j++) {
                                    if (positions.get(j).index == candidate) {
                                        candidate++;
                                        continue nextGap;
                                    }
                                }
                                positions.add(new IndexHolder(candidate));
                            }
                            fillGaps = false;
                        }
                        positions.add(new IndexHolder(indexOfAny));
                    }
                    if (characterCursor.isAt(',')) {
                        characterCursor.pos++;
                    }
                }
                characterCursor.expectEnd();
                characterCursor.pos++;
            } else {
                characterCursor.pos += 2;
                int depth = 0;
                // Skips an unknown group, including nested parentheses.
                while (depth > 0 || !characterCursor.isAt(')')) {
                    if (characterCursor.atEnd()) {
                        characterCursor.error("unexpected end");
                        throw null;
                    }
                    if (characterCursor.isAt('(')) {
                        depth++;
                    } else if (characterCursor.isAt(')')) {
                        depth--;
                    }
                    characterCursor.pos++;
                }
                characterCursor.expectEnd();
                characterCursor.pos++;
            }
        }
        // A ':' straight after the groups means there is no parameter list, and the shared empty
        // list is kept.
        if (characterCursor.isAt(':')) {
            characterCursor.pos++;
        } else {
            ArrayList<ParameterRef> refs = new ArrayList<>();
            parameterRefs = refs;
            // Each parameter is an optional '*', then either '@' (stored as -1) or text before '@'
            // (stored as its indexOfAny result plus one), then the rest, including an optional 'L'
            // part, up to ',' or ':'.
            while (!characterCursor.atEnd() && !characterCursor.isAt(':')) {
                if (characterCursor.isAt('*')) {
                    characterCursor.pos++;
                }
                Integer number = characterCursor.isAt('@') ? null : Integer.valueOf(characterCursor.indexOfAny("@") + 1);
                characterCursor.pos++;
                characterCursor.indexOfAny("L,:");
                boolean isAt = characterCursor.isAt('L');
                int current = characterCursor.pos;
                if (isAt) {
                    characterCursor.pos = current + 1;
                    characterCursor.indexOfAny(",:");
                }
                refs.add(new ParameterRef(number != null ? number.intValue() : -1));
                if (characterCursor.isAt(',')) {
                    characterCursor.pos++;
                }
            }
            // Steps past the ':' that ended the parameter list.
            characterCursor.pos++;
        }
        // Everything up to '#' is the file information, and an empty string becomes null.
        String fileInfo = characterCursor.readUntil("#");
        if (fileInfo.length() <= 0) {
            fileInfo = null;
        }
        String hash = null;
        // Whatever follows '#' is taken verbatim to the end of the string as the hash.
        if (characterCursor.isAt('#')) {
            int start = characterCursor.pos + 1;
            characterCursor.pos = start;
            hash = str.substring(start, str.length());
        }
        return new ParsedSignature(isCall, callName, fileInfo, indexHolders, hash, parameterRefs);
    }
}
