/*
 * Renders a ByteString as text with C-style escapes. Double quote, single quote and backslash get
 * a backslash in front. Seven control bytes get letter escapes. Any other byte outside printable
 * ASCII becomes a backslash and three octal digits, and printable ASCII is copied unchanged.
 */
package app.bridge;

public abstract class TextEscaper {
    public static String escapeBytes(androidx.datastore.preferences.protobuf.ByteString input) {
        // The input size is only a starting capacity, because each escape adds characters.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.a(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                // Java bytes are signed, so bytes 0x80 to 0xFF arrive as negative
                                // values and are caught by b < 32 along with the control bytes.
                                if (b < 32 || b > 126) {
                                    // Non-printable bytes are written as three-digit octal escapes.
                                    builder.append('\\');
                                    // Byte >>> promotes to a sign-extended int, so the masks keep
                                    // just the byte's own bits, and adding 48 turns each digit
                                    // into '0' to '7'. Example: 0xFF is -1, which gives 3, 7, 7
                                    // and the text \377, while byte 0 gives \000.
                                    builder.append((char) (((b >>> 6) & 3) + 48));
                                    builder.append((char) (((b >>> 3) & 7) + 48));
                                    builder.append((char) ((b & 7) + 48));
                                    break;
                                } else {
                                    // Only bytes 32 to 126 reach this line, so the char cast
                                    // yields the same ASCII character.
                                    builder.append((char) b);
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }
}
