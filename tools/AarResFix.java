/*
 * Walks the resource directory given as the first argument, collects every .xml file under it, and
 * rewrites each file in place only when its text changed. Files whose parent folder name begins
 * with "values" get their id declarations turned into item elements, overlayable blocks removed,
 * percentage dimens marked as fractions, and declare-styleable blocks cleaned by
 * dropFormatOfAndroidAttrs. All other XML files instead have each "@id/ reference turned into
 * "@+id/.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/** Rewrites resource XML written for aapt2 into the dialect Debian's aapt v1 accepts, in place. */
public class AarResFix {
    public static void main(String[] args) throws IOException {
        Path res = Paths.get(args[0]);
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
            String out = text;
            // Only the immediate parent folder is checked, so res/values-v21/attrs.xml qualifies.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // <id name="x"/> -> <item type="id" name="x"/>
                out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Covers the open-and-close form, such as <id name="x"></id>, which the
                // self-closing pattern above misses.
                out = out.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // (?s) lets the dot span line breaks, and the lazy match removes each overlayable
                // block on its own instead of everything from the first block to the last.
                out = out.replaceAll("(?s)<overlayable.*?</overlayable>", "");
                // <dimen>30%</dimen> is a fraction
                out = out.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                out = dropFormatOfAndroidAttrs(out);
            } else {
                // a reference to an id defined later in the same file
                out = out.replace("\"@id/", "\"@+id/");
            }
            // Files that need no change are never written.
            if (!out.equals(text)) Files.write(f, out.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Inside a declare-styleable, android: attrs are references only; drop format and duplicates. */
    static String dropFormatOfAndroidAttrs(String text) {
        // The lazy match keeps neighbouring styleables separate, and text outside every block is
        // copied unchanged by appendReplacement and appendTail.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            // First pass: every attr tag whose name begins with android: loses its format
            // attribute, while other attrs keep theirs.
            Matcher t = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(block);
            StringBuilder u = new StringBuilder();
            while (t.find()) t.appendReplacement(u, Matcher.quoteReplacement(t.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            t.appendTail(u);
            block = u.toString();
            Set<String> seen = new HashSet<>();
            // Second pass: each attr, whether self-closing or with a body, is matched together
            // with its leading whitespace. Because seen is created anew for each block, a name
            // repeated inside one styleable keeps only its first occurrence, but the same name in
            // two different styleables is kept in both.
            Matcher a = Pattern.compile("(?s)\\s*<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(b);
            // quoteReplacement stops any $ or backslash in the block text from being read as a
            // group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
