// `java tools/AndroidPrep.java --key value ...` (JDK 11+ runs one source file). What AGP would do: unzip AARs
// (classes -> target/classes, test AARs -> target/test-classes), fix their res for aapt 1, aapt, R, test_config.
// Also copies src/main/java, less the files named in the exclusion list, to target/src-main, which the compilers read.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares an Android build from --key value pairs: it clears the unpacked-AAR and generated-R
 * folders, optionally copies the main sources less an exclusion list, and unzips each AAR and its
 * jars into class folders. It reads the public framework attrs from an aapt dump and collects the
 * macros from library values files, so fixRes can rewrite the library res before aapt package runs
 * over the app res and each library res. The R.txt that aapt writes becomes a type-name table,
 * which libraryR uses to give each library an R.java holding the app's ids. Last, it writes
 * test_config.properties naming the resource apk, manifest and package.
 */
public class AndroidPrep {
  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);

  public static void main(String[] a) throws Exception {
    long t0 = System.currentTimeMillis();
    Map<String, String> o = new HashMap<>();
    // Arguments are read in pairs with the leading two characters stripped; a trailing odd
    // argument is ignored, a repeated key keeps its last value, and a missing required key gives
    // null and fails later.
    for (int i = 0; i + 1 < a.length; i += 2) o.put(a[i].substring(2), a[i + 1]);
    Path target = Paths.get(o.get("target")), unpacked = target.resolve("aar-unpacked"),
        genR = target.resolve("generated-sources/r"), ap = target.resolve("resources.ap_");
    String aapt = o.getOrDefault("aapt", "aapt"), fw = o.get("framework");
    int maxApi = Integer.parseInt(o.getOrDefault("max-api", "29"));      // Debian's framework-res is API 29
    // genR is wiped each run because libraryR skips any R.java that already exists, so a stale one
    // would otherwise survive.
    delete(unpacked); delete(genR); Files.createDirectories(genR);
    // Sources are copied only when --src is given, and then --exclusions must be given too.
    if (o.containsKey("src")) copySources(Paths.get(o.get("src")), Paths.get(o.get("exclusions")), target.resolve("src-main"));

    List<Path> libs = new ArrayList<>();
    for (Path aar : list(Paths.get(o.get("aars")), ".aar")) {
      // The unpack folder is the file name less ".aar", e.g. foo.aar goes to aar-unpacked/foo;
      // only these go into libs, so test AARs get no res fixing, no -S and no R.java.
      Path dir = unpacked.resolve(aar.getFileName().toString().replace(".aar", ""));
      unzipAar(aar, dir, target.resolve("classes")); libs.add(dir);
    }
    for (Path aar : list(Paths.get(o.get("test-aars")), ".aar"))
      unzipAar(aar, unpacked.resolve("test-" + aar.getFileName()), target.resolve("test-classes"));

    Set<String> fwAttrs = new HashSet<>();                                 // public attrs of framework-res.apk
    // aapt's error stream is merged into the output, and readAllBytes reads until the process
    // closes it; the regex keeps the names of android:attr entries whose id starts 0x0101.
    Process d = new ProcessBuilder(aapt, "dump", "resources", fw).redirectErrorStream(true).start();
    Matcher fm = Pattern.compile("spec resource 0x0101\\w{4} android:attr/(\\w+):").matcher(new String(d.getInputStream().readAllBytes()));
    while (fm.find()) fwAttrs.add(fm.group(1));
    Map<String, String> macros = new HashMap<>();
    for (Path lib : libs) for (Path f : xml(lib.resolve("res")))
      if (isValues(f)) { Matcher m = MACRO.matcher(Files.readString(f)); while (m.find()) macros.put(m.group(1), m.group(2).trim()); }
    for (Path lib : libs) fixRes(lib.resolve("res"), maxApi, fwAttrs, macros);

    // -m puts R.java in package folders under genR, --output-text-symbols writes R.txt into
    // target, and -F writes the resource apk that test_config names; library res folders are added
    // after the app's.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "-M", o.get("manifest"),
        "-I", fw, "-J", genR.toString(), "--output-text-symbols", target.toString(), "-F", ap.toString(), "-S", o.get("res")));
    for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
    if (Files.isDirectory(Paths.get(o.get("assets")))) cmd.addAll(List.of("-A", o.get("assets")));
    if (!o.getOrDefault("extra-packages", "").isBlank()) cmd.addAll(List.of("--extra-packages", o.get("extra-packages")));
    // A non-zero exit stops the run before R.txt is read.
    if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new RuntimeException("failed: " + cmd);

    Map<String, String> table = new HashMap<>();                           // "type name" -> "int 0x7f.." | "int[] { .. }"
    // Each line is "javaType type name value", e.g. "int id foo 0x7f0b0001" is stored as "id foo"
    // -> "int 0x7f0b0001"; the split limit of 4 keeps the spaces inside int[] values.
    for (String l : Files.readAllLines(target.resolve("R.txt"))) { String[] p = l.split(" ", 4); table.put(p[1] + " " + p[2], p[0] + " " + p[3]); }
    for (Path lib : libs) libraryR(lib, table, genR);

    Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    // Absolute paths let readers of the file work from any working directory.
    Files.writeString(props, "android_resource_apk=" + ap.toAbsolutePath() + "\nandroid_merged_manifest=" + Paths.get(o.get("manifest")).toAbsolutePath()
        + "\nandroid_custom_package=" + o.get("package") + "\n");
    System.out.println("[AndroidPrep] " + libs.size() + " AARs, aapt, R, test_config in " + (System.currentTimeMillis() - t0) + " ms");
  }

  /** src -> out, less each path (relative to src) named in the list; '#' starts a comment, a trailing '/' names a folder. */
  static void copySources(Path src, Path list, Path out) throws IOException {
    List<String> names = new ArrayList<>();
    // Text after '#' is dropped and blank lines are skipped, e.g. "a/B.java # slow" becomes
    // "a/B.java".
    for (String l : Files.readAllLines(list)) { String n = l.replaceAll("#.*", "").trim(); if (!n.isEmpty()) names.add(n); }
    delete(out);
    int kept = 0, left = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
        // Backslashes become slashes so list entries also match on systems with backslash
        // separators.
        String rel = src.relativize(f).toString().replace('\\', '/');
        // Folder entries match by prefix, so "a/b/" excludes everything under a/b; other entries
        // must equal the whole relative path.
        if (names.stream().anyMatch(n -> n.endsWith("/") ? rel.startsWith(n) : rel.equals(n))) { left++; continue; }
        Path to = out.resolve(rel); Files.createDirectories(to.getParent()); Files.copy(f, to); kept++;
      }
    }
    System.out.println("[AndroidPrep] sources: " + kept + " built, " + left + " on the exclusion list");
  }

  /** AAR res made for aapt2 -> aapt 1; each line fixes an error aapt 1 gave. */
  static void fixRes(Path res, int maxApi, Set<String> fwAttrs, Map<String, String> macros) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.list(res)) {                               // values-v31, color-v31 use API 31 names
      for (Path dir : s.collect(Collectors.toList())) {
        // Matches a version qualifier followed by '-' or the end, e.g. values-v31 gives 31 and is
        // deleted when maxApi is 29, while values-night-v8 stays.
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(dir.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > maxApi) delete(dir);
      }
    }
    for (Path f : xml(res)) {
      String s = Files.readString(f), old = s;
      s = MACRO.matcher(s).replaceAll("");                                                  // <macro> is aapt2-only
      // A bare id tag becomes the generic item form with type id.
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");  // constraintlayout
      // Only dimens whose value ends in % or %p, e.g. 50% or 10%p, become fraction items; values
      // with units such as 4dp don't match.
      s = s.replaceAll("<dimen name=\"([^\"]+)\">\\s*([-\\d.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      // android:lStar (API 31) in a styleable -> local attr android_lStar: same R field name for core's bytecode
      s = Pattern.compile("<attr name=\"android:(\\w+)\"\\s*/>").matcher(s).replaceAll(m -> fwAttrs.contains(m.group(1))
          ? Matcher.quoteReplacement(m.group()) : "<attr name=\"android_" + m.group(1) + "\" format=\"float|integer|reference|color|dimension|boolean|string\"/>");
      // Up to five passes expand @macro/ references, so macros naming other macros resolve to that
      // depth; an unknown name is left as it is and keeps the loop going to its limit.
      for (int i = 0; i < 5 && s.contains("@macro/"); i++)
        s = Pattern.compile("@macro/([\\w.]+)").matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      // Outside values folders, e.g. in layouts, each quoted @id/ becomes @+id/, declaring the id
      // where it is used.
      if (!isValues(f)) s = s.replace("\"@id/", "\"@+id/");                               // aapt 1: no forward @id
      // Only files that changed are written back.
      if (!s.equals(old)) Files.writeString(f, s);
    }
  }

  /** R.java for an AAR with a non-empty R.txt: its names, the app's ids. */
  static void libraryR(Path lib, Map<String, String> table, Path genR) throws IOException {
    Path rtxt = lib.resolve("R.txt");
    // A missing or empty R.txt gives this library no R.java.
    if (!Files.isRegularFile(rtxt) || Files.size(rtxt) == 0) return;
    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
    // A manifest without a package attribute also gives no R.java.
    if (!pm.find()) return;
    Path out = genR.resolve(pm.group(1).replace('.', '/') + "/R.java");
    if (Files.exists(out)) return;                                         // aapt wrote it (--extra-packages)
    // TreeMap keeps the nested classes in type-name order, so the output is stable.
    Map<String, StringBuilder> types = new TreeMap<>();
    int missing = 0;
    for (String l : Files.readAllLines(rtxt)) {
      String[] p = l.split(" ", 4);
      // Lines with fewer than four fields, or names not in the app table, are counted as missing
      // and left out.
      String v = p.length == 4 ? table.get(p[1] + " " + p[2]) : null;
      if (v == null) { missing++; continue; }                              // AGP drops these too
      // substring(6) strips "int[] " and substring(4) strips "int ", so "int 0x7f0b0001" yields "=
      // 0x7f0b0001;".
      types.computeIfAbsent(p[1], k -> new StringBuilder()).append(v.startsWith("int[]")
          ? "public static final int[] " + p[2] + " = " + v.substring(6) + ";\n" : "public static final int " + p[2] + " = " + v.substring(4) + ";\n");
    }
    StringBuilder j = new StringBuilder("package " + pm.group(1) + ";\npublic final class R {\n");
    types.forEach((t, b) -> j.append("public static final class ").append(t).append(" {\n").append(b).append("}\n"));
    Files.createDirectories(out.getParent());
    Files.writeString(out, j.append("}\n"));
    if (missing > 0) System.out.println("[AndroidPrep] " + pm.group(1) + ": " + missing + " R.txt names not in the app table");
  }

  static void unzipAar(Path aar, Path dir, Path classes) throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        Path out = dir.resolve(e.getName()).normalize();
        // Directory entries and entries whose normalized path would leave dir, such as "../x", are
        // skipped; parent folders are made from file paths instead.
        if (e.isDirectory() || !out.startsWith(dir)) continue;
        Files.createDirectories(out.getParent());
        try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
        // The root classes.jar and jars directly in libs/ are expanded into classes once written;
        // all AARs share that folder, so a later entry of the same name replaces an earlier one.
        if (e.getName().matches("classes\\.jar|libs/[^/]+\\.jar")) unzipJar(out, classes);
      }
    }
  }

  static void unzipJar(Path jar, Path out) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {                // keeps META-INF/*.kotlin_module
        Path f = out.resolve(e.getName()).normalize();
        // The jar manifest and signature files are skipped; other META-INF entries are copied.
        if (e.isDirectory() || !f.startsWith(out) || e.getName().matches("META-INF/(MANIFEST\\.MF|[^/]+\\.(SF|RSA|DSA))")) continue;
        Files.createDirectories(f.getParent());
        // getNextEntry has positioned the stream, so Files.copy reads only this entry.
        Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Only the direct parent folder counts, so values-night matches and a file deeper in res is
   * judged by its own folder.
   */
  static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

  static List<Path> list(Path dir, String ext) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    // Only direct children ending in ext, sorted so the processing order is fixed.
    try (Stream<Path> s = Files.list(dir)) { return s.filter(f -> f.toString().endsWith(ext)).sorted().collect(Collectors.toList()); }
  }

  static List<Path> xml(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    // Walks the whole tree, unlike list.
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(f -> f.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
  }

  static void delete(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse path order visits children before their parent, so each folder is empty when it is
    // deleted.
    try (Stream<Path> s = Files.walk(p)) { for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f); }
  }
}
