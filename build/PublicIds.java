/*
 * Gathers every resource the scanned res folders define, keyed as type/name, then walks the
 * committed R.java and writes each defined field with its hex id as a public entry of
 * values/public.xml. The map is filled completely before R.java is read, so every lookup sees all
 * folders.
 */
import java.io.File;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Build step: writes values/public.xml so that aapt gives every resource the res/ folders define
 * the id that the committed R.java gives it, and declares every id of R.java.
 * Arguments: R.java, the output res folder, then the res folders to scan.
 */
public class PublicIds {
    public static void main(String[] args) throws Exception {
        Map<String, String> defined = new HashMap<>();
        for (int i = 2; i < args.length; i++) {
            File[] dirs = new File(args[i]).listFiles();
            if (dirs == null) {
                continue;
            }
            for (File dir : dirs) {
                // The qualifier is cut off: drawable-hdpi and values-v21 give drawable and values.
                String type = dir.getName().split("-")[0];
                for (File f : dir.listFiles()) {
                    if (type.equals("values")) {
                        scanValues(f, defined);
                    } else {
                        // Drops the extension and a nine-patch's .9: btn.9.png and btn.png both
                        // give btn, so density copies share one key.
                        String name = f.getName().replaceFirst("(\\.9)?\\.[^.]+$", "");
                        defined.put(type + "/" + name, name);
                    }
                }
            }
        }
        String r = new String(Files.readAllBytes(new File(args[0]).toPath()), StandardCharsets.UTF_8);
        // Group 1 matches a nested class, whose name is the type of the fields after it; groups 2
        // and 3 match a field and its hex id. Fields with decimal values don't match and are
        // skipped.
        Matcher m = Pattern.compile("class (\\w+) \\{|int (\\w+) = (0x[0-9a-f]+);").matcher(r);
        File out = new File(args[1], "values/public.xml");
        out.getParentFile().mkdirs();
        try (PrintWriter w = new PrintWriter(out, "UTF-8")) {
            w.println("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>");
            String type = null;
            while (m.find()) {
                if (m.group(1) != null) {
                    type = m.group(1);
                    continue;
                }
                if (type.equals("id")) {
                    w.println("  <item type=\"id\" name=\"" + m.group(2) + "\"/>");
                }
                // Values names were keyed with underscores, so R's Theme_App finds Theme.App; a
                // field that no scanned folder defines gets no public entry.
                String name = type.equals("id") ? m.group(2) : defined.get(type + "/" + m.group(2));
                if (name != null) {
                    w.println("  <public type=\"" + type + "\" name=\"" + name + "\" id=\"" + m.group(3) + "\"/>");
                }
            }
            w.println("</resources>");
        }
    }

    private static void scanValues(File file, Map<String, String> defined) throws Exception {
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                .getElementsByTagName("*");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element) nodes.item(i);
            String tag = e.getTagName();
            String name = e.getAttribute("name");
            // string-array and integer-array become array; an item takes its type attribute, which
            // is empty when absent.
            String type = tag.endsWith("array") ? "array" : tag.equals("item") ? e.getAttribute("type") : tag;
            // Keeps named top-level resources only: android: references, enum and flag,
            // declare-styleable and items nested in a style or array are skipped.
            if (!name.isEmpty() && !name.contains(":") && !type.isEmpty()
                    && !tag.equals("enum") && !tag.equals("flag") && !tag.equals("declare-styleable")
                    && !(tag.equals("item") && e.getParentNode() != e.getOwnerDocument().getDocumentElement())) {
                defined.put(type + "/" + name.replace('.', '_'), name);
            }
        }
    }
}
