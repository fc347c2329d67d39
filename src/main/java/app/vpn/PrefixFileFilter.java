/*
 * Accepts a file when its name begins with the stored prefix followed by an underscore.
 */
package app.vpn;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

/**
 * 이름이 prefix + "_" 로 시작하는 파일만 통과시키는 FileFilter.
 */
public final class PrefixFileFilter implements FileFilter {

    public final String prefix;

    public PrefixFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        // Case-sensitive: with prefix "log", "log_1.txt" passes, while "Log_1.txt" and "log1.txt"
        // do not.
        return StringsKt.startsWith(name, this.prefix + "_", false);
    }
}
