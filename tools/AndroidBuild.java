import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android build steps that Maven has no plugin for. Run by exec-maven-plugin as a single-file
 * Java program ({@code java tools/AndroidBuild.java ...}), so it needs nothing but the JDK.
 *
 * <pre>
 * unpack &lt;aar files dir&gt; &lt;unpack dir&gt; &lt;classes dir&gt;
 *     Unzips each .aar into &lt;unpack dir&gt;/&lt;file name&gt;/ and the classes of its classes.jar and
 *     libs/*.jar into &lt;classes dir&gt;. (maven-dependency-plugin's unpack goals refuse .aar files:
 *     "No such archiver: 'aar'".)
 * resources key=value...
 *     aapt=aapt|aapt2  manifest=  res=  aars=  order=  androidJar=  javaOut=  apk=  work=  [assets=]
 *     [extraPackages=a.b,c.d]  (packages that get a full copy of the app's R)
 *     Compiles the app's res/ with the res/ of every unpacked AAR (rewritten where Debian's old
 *     aapt/aapt2 cannot read them), writes the resource apk that Robolectric reads, R.java for the
 *     app package (all resources) and R.java for each library package (the symbols of its R.txt).
 * stage key=value...
 *     src=dir,dir/*  out=  excluded=  [skipRoots=name,name]
 *     Copies the .java and .kt files of the source roots (a root ending in /* stands for each folder
 *     in it but those named in skipRoots) to out, leaving out the entries of the pom's list. An
 *     entry is a path under its root, a folder, or a glob; "#" starts a comment.
 * </pre>
 */
public class AndroidBuild {
  public static void main(String[] args) throws Exception {
    switch (args.length == 0 ? "" : args[0]) {
      case "unpack" -> unpack(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
      case "resources" -> resources(parse(args));
      case "stage" -> stage(parse(args));
      default -> {
        System.err.println("usage: AndroidBuild unpack|resources|stage ...");
        System.exit(2);
      }
    }
  }

  static Map<String, String> parse(String[] args) {
    Map<String, String> m = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      int eq = args[i].indexOf('=');
      m.put(args[i].substring(0, eq), args[i].substring(eq + 1));
    }
    return m;
  }

  // ---------------------------------------------------------------- stage

  static void stage(Map<String, String> o) throws IOException {
    Path out = Path.of(o.get("out"));
    List<PathMatcher> excluded = new ArrayList<>();
    for (String line : o.getOrDefault("excluded", "").split("\n")) {
      String l = line.strip();
      int hash = l.indexOf('#');
      if (hash >= 0) l = l.substring(0, hash).strip();
      if (l.isEmpty()) continue;
      if (l.endsWith("/")) l = l + "**";
      excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + l));
    }
    List<Path> roots = new ArrayList<>();
    Set<String> skip = Set.of(o.getOrDefault("skipRoots", "").split(","));
    for (String r : o.get("src").split(",")) {
      if (r.endsWith("/*")) {
        Path parent = Path.of(r.substring(0, r.length() - 2));
        if (Files.isDirectory(parent)) try (Stream<Path> s = Files.list(parent)) {
          s.filter(Files::isDirectory).filter(d -> !skip.contains(d.getFileName().toString()))
              .sorted().forEach(roots::add);
        }
      } else roots.add(Path.of(r));
    }
    deleteTree(out);
    int copied = 0, left = 0;
    for (Path root : roots) {
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) {
        files = s.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).toList();
      }
      // the list names stubs/ files by their path from the project (stubs/<lib>/...)
      Path prefix = roots.indexOf(root) == 0 ? Path.of("") : Path.of("stubs", root.getFileName().toString());
      for (Path f : files) {
        Path rel = root.relativize(f);
        Path listed = prefix.resolve(rel);
        if (excluded.stream().anyMatch(m -> m.matches(listed))) { left++; continue; }
        Path dest = out.resolve(rel);
        Files.createDirectories(dest.getParent());
        Files.copy(f, dest, StandardCopyOption.COPY_ATTRIBUTES);
        copied++;
      }
    }
    System.out.println("stage: " + copied + " source files in, " + left + " left out");
    if (o.containsKey("classes")) dropStaleClasses(Path.of(o.get("classes")), Path.of(o.get("aars")));
  }

  /**
   * Deletes the compiled classes of earlier builds from the classes dir, keeping the AARs' classes
   * that unpack put there: a class whose source is left out now must not stay visible to the compilers.
   */
  static void dropStaleClasses(Path classes, Path aars) throws IOException {
    if (!Files.isDirectory(classes)) return;
    Set<String> keep = new HashSet<>();
    if (Files.isDirectory(aars)) {
      List<Path> jars;
      try (Stream<Path> s = Files.walk(aars, 3)) {
        jars = s.filter(f -> f.toString().endsWith(".jar")).toList();
      }
      for (Path jar : jars) {
        try (ZipFile z = new ZipFile(jar.toFile())) {
          z.stream().forEach(e -> keep.add(e.getName()));
        }
      }
    }
    List<Path> stale;
    try (Stream<Path> s = Files.walk(classes)) {
      stale = s.filter(f -> f.toString().endsWith(".class"))
          .filter(f -> !keep.contains(classes.relativize(f).toString().replace(File.separatorChar, '/')))
          .toList();
    }
    for (Path f : stale) Files.delete(f);
  }

  // ---------------------------------------------------------------- unpack

  static void unpack(Path files, Path out, Path classes) throws IOException {
    Files.createDirectories(out);
    Files.createDirectories(classes);
    if (!Files.isDirectory(files)) return;
    List<Path> aars;
    try (Stream<Path> s = Files.list(files)) {
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
    }
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = out.resolve(name);
      Path stamp = dir.resolve(".unpacked");
      if (!Files.exists(stamp)
          || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
        deleteTree(dir);
        unzip(aar, dir, n -> true);
        Files.writeString(stamp, "");
        Files.setLastModifiedTime(stamp, FileTime.fromMillis(System.currentTimeMillis()));
      }
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs"))) {
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      // a marker in the classes dir: skip on the next build unless the AAR or the classes dir changed
      Path marker = classes.resolve("META-INF/aar-classes").resolve(name);
      if (Files.exists(marker) && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(stamp)) >= 0) {
        continue;
      }
      for (Path jar : jars) unzip(jar, classes, n -> !n.equals("META-INF/MANIFEST.MF"));
      Files.createDirectories(marker.getParent());
      Files.writeString(marker, "");
    }
  }

  interface NameFilter {
    boolean accept(String name);
  }

  static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (!filter.accept(e.getName())) continue;
        Path p = dest.resolve(e.getName()).normalize();
        if (!p.startsWith(dest)) throw new IOException("bad zip entry " + e.getName() + " in " + zip);
        if (e.isDirectory()) {
          Files.createDirectories(p);
        } else {
          Files.createDirectories(p.getParent());
          Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
    }
  }

  // ---------------------------------------------------------------- resources

  record Lib(String name, Path dir, String pkg) {}

  static final Pattern PACKAGE = Pattern.compile("<manifest[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL);
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static void resources(Map<String, String> o) throws Exception {
    String tool = o.getOrDefault("aapt", "aapt2");
    Path appManifest = Path.of(o.get("manifest"));
    Path appRes = Path.of(o.get("res"));
    Path aars = Path.of(o.get("aars"));
    Path work = Path.of(o.get("work"));
    Path javaOut = Path.of(o.get("javaOut"));
    Path apk = Path.of(o.get("apk"));
    String androidJar = o.get("androidJar");
    String appPkg = match(PACKAGE, Files.readString(appManifest));

    List<Lib> libs = libraries(aars, o.get("order"), appPkg);
    // the merged manifest: aapt links it into the apk, Robolectric reads it (android_merged_manifest)
    Path manifest = Path.of(o.getOrDefault("mergedManifest", work.getParent().resolve("AndroidManifest.xml").toString()));

    // up to date? (same options, no input newer than the apk)
    Path params = work.resolve("params.txt");
    // dependency:list rewrites the order file on every build: compare its content, not its time
    String paramText = new TreeMap<>(o) + "\n" + libs;
    if (Files.exists(apk) && Files.exists(params) && Files.readString(params).equals(paramText)
        && Files.isDirectory(javaOut)) {
      FileTime built = Files.getLastModifiedTime(apk);
      List<Path> inputs = new ArrayList<>(List.of(appManifest, manifest, Path.of(androidJar)));
      for (Lib lib : libs) inputs.add(lib.dir().resolve(".unpacked"));
      for (String dir : new String[] {o.get("res"), o.get("assets")}) {
        if (dir != null && Files.isDirectory(Path.of(dir))) {
          try (Stream<Path> s = Files.walk(Path.of(dir))) {
            s.forEach(inputs::add); // directories too: a deleted file changes its directory's time
          }
        }
      }
      boolean stale = false;
      for (Path in : inputs) {
        if (!Files.exists(in) || Files.getLastModifiedTime(in).compareTo(built) > 0) {
          stale = true;
          break;
        }
      }
      if (!stale) {
        System.out.println("[AndroidBuild] resources up to date");
        return;
      }
    }

    // 1. library res/, rewritten into work/res/<lib>/ (consumer-first order, app overrides all)
    Map<String, String> macros = new HashMap<>();
    for (Lib lib : libs) collectMacros(lib.dir().resolve("res"), macros);
    if (Files.isDirectory(appRes)) collectMacros(appRes, macros);
    deleteTree(work);
    List<Path> libRes = new ArrayList<>();
    for (Lib lib : libs) {
      Path res = lib.dir().resolve("res");
      if (!Files.isDirectory(res) || isEmpty(res)) continue;
      Path dest = work.resolve("res").resolve(lib.name());
      rewriteTree(res, dest, macros, tool.equals("aapt"));
      libRes.add(dest);
    }
    mergeManifests(appManifest, libs, appPkg, manifest);
    Path appResFixed = work.resolve("app-res");
    if (Files.isDirectory(appRes)) rewriteTree(appRes, appResFixed, macros, tool.equals("aapt"));
    else Files.createDirectories(appResFixed);

    List<String> assets = new ArrayList<>();
    if (o.containsKey("assets") && Files.isDirectory(Path.of(o.get("assets")))) assets.add(o.get("assets"));
    for (Lib lib : libs) {
      if (Files.isDirectory(lib.dir().resolve("assets"))) assets.add(lib.dir().resolve("assets").toString());
    }

    // 2. aapt / aapt2
    deleteTree(javaOut);
    Files.createDirectories(javaOut);
    Files.createDirectories(apk.getParent());
    Path rTxt = work.resolve("R.txt");
    List<String> cmd = new ArrayList<>();
    if (tool.equals("aapt")) {
      cmd.addAll(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
          "-M", manifest.toString(), "-I", androidJar, "-J", javaOut.toString(),
          "-F", apk.toString(), "--output-text-symbols", work.toString()));
      // first -S wins: the app, then libraries consumer-first
      cmd.addAll(List.of("-S", appResFixed.toString()));
      for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
      for (String a : assets) cmd.addAll(List.of("-A", a));
      run(cmd);
    } else {
      Path flat = work.resolve("flat");
      Files.createDirectories(flat);
      List<Path> flats = new ArrayList<>();
      for (Path r : libRes) {
        Path z = flat.resolve(r.getFileName() + ".zip");
        run(List.of("aapt2", "compile", "--dir", r.toString(), "-o", z.toString()));
        flats.add(z);
      }
      Path appZ = flat.resolve("app.zip");
      run(List.of("aapt2", "compile", "--dir", appResFixed.toString(), "-o", appZ.toString()));
      cmd.addAll(List.of("aapt2", "link", "--auto-add-overlay", "-I", androidJar,
          "--manifest", manifest.toString(), "--java", javaOut.toString(),
          "--output-text-symbols", rTxt.toString(), "-o", apk.toString()));
      // each -R overrides what came before: libraries dependency-first, then the app
      List<Path> lowFirst = new ArrayList<>(flats);
      Collections.reverse(lowFirst);
      for (Path z : lowFirst) cmd.addAll(List.of("-R", z.toString()));
      cmd.addAll(List.of("-R", appZ.toString()));
      for (String a : assets) cmd.addAll(List.of("-A", a));
      run(cmd);
    }

    // 3. R.java for each library package: the symbols its R.txt names, with the app's final values
    Map<String, String> app = new HashMap<>(); // "type name" -> line
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.split(" ", 4);
      if (f.length >= 3) app.put(f[1] + " " + f[2], line);
    }
    Set<String> done = new HashSet<>(Set.of(appPkg));
    int written = 0;
    for (Lib lib : libs) {
      Path libR = lib.dir().resolve("R.txt");
      if (lib.pkg() == null || !Files.exists(libR) || !done.add(lib.pkg())) continue;
      // several AARs can share a package (e.g. a KMP root and its -android artifact): take all symbols
      Set<String> symbols = new LinkedHashSet<>();
      for (Lib other : libs) {
        if (lib.pkg().equals(other.pkg()) && Files.exists(other.dir().resolve("R.txt"))) {
          for (String line : Files.readAllLines(other.dir().resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length >= 3) symbols.add(f[1] + " " + f[2]);
          }
        }
      }
      writeR(javaOut, lib.pkg(), symbols, app);
      written++;
    }
    Files.writeString(params, paramText);
    // packages whose sources live in this project (former library modules) but whose resources were
    // merged into the app's res/: a full copy of the app's R, like aapt's --extra-packages
    String extra = o.getOrDefault("extraPackages", "");
    for (String pkg : extra.split("[,:\\s]+")) {
      if (pkg.isBlank() || !done.add(pkg)) continue;
      writeR(javaOut, pkg, new LinkedHashSet<>(app.keySet()), app);
      written++;
    }

    Files.writeString(params, paramText);
    System.out.println("[AndroidBuild] " + tool + ": " + libRes.size() + " library res dirs, "
        + macros.size() + " macros inlined, R.java for " + appPkg + " and " + written + " library packages");
  }

  static List<Lib> libraries(Path aars, String orderFile, String appPkg) throws IOException {
    Map<String, Path> dirs = new TreeMap<>();
    if (Files.isDirectory(aars)) {
      try (Stream<Path> s = Files.list(aars)) {
        s.filter(Files::isDirectory).forEach(d -> dirs.put(d.getFileName().toString(), d));
      }
    }
    // consumer-first order from "mvn dependency:list" output (the pom's order), else by name
    List<String> names = new ArrayList<>();
    if (orderFile != null && Files.exists(Path.of(orderFile))) {
      Pattern gav = Pattern.compile("^\\s*([^:\\s]+):([^:\\s]+):aar:([^:\\s]+):");
      for (String line : Files.readAllLines(Path.of(orderFile))) {
        Matcher m = gav.matcher(line);
        if (m.find()) {
          String n = m.group(2) + "-" + m.group(3);
          if (dirs.containsKey(n) && !names.contains(n)) names.add(n);
        }
      }
    }
    for (String n : dirs.keySet()) if (!names.contains(n)) names.add(n);
    List<Lib> libs = new ArrayList<>();
    for (String n : names) {
      Path d = dirs.get(n);
      Path m = d.resolve("AndroidManifest.xml");
      String pkg = Files.exists(m) ? match(PACKAGE, Files.readString(m)) : null;
      libs.add(new Lib(n, d, pkg));
    }
    return libs;
  }

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path p : s.filter(AndroidBuild::isValuesXml).toList()) {
        Matcher m = MACRO.matcher(Files.readString(p));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  static boolean isValuesXml(Path p) {
    return p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values");
  }

  static boolean isEmpty(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) {
      return s.findAny().isEmpty();
    }
  }

  /** Copies a res/ tree, rewriting what Debian's aapt2 (Android 10) or aapt cannot read. */
  /** Resource folders for a newer platform than the one aapt links against (-I): left out. */
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");
  static int maxApi = Integer.getInteger("androidBuild.maxApi", Integer.MAX_VALUE);

  static void rewriteTree(Path src, Path dest, Map<String, String> macros, boolean aapt1) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.toList()) {
        Path d = dest.resolve(src.relativize(p).toString());
        Matcher api = API_QUALIFIER.matcher(src.relativize(p).getName(0).toString());
        if (!p.equals(src) && api.find() && Integer.parseInt(api.group(1)) > maxApi) continue;
        if (Files.isDirectory(p)) {
          Files.createDirectories(d);
        } else if (p.toString().endsWith(".xml")) {
          String t = Files.readString(p, StandardCharsets.UTF_8);
          String r = rewrite(t, macros, aapt1, isValuesXml(p));
          Files.writeString(d, r, StandardCharsets.UTF_8);
        } else {
          Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /** android: attrs of platforms newer than 29 that library styleables name (core 1.6+). */
  static final Pattern NEW_ANDROID_ATTR = Pattern.compile("<attr\\s+name=\"android:lStar\"\\s*/>");

  static String rewrite(String t, Map<String, String> macros, boolean aapt1, boolean values) {
    if (values && maxApi < 31) t = NEW_ANDROID_ATTR.matcher(t).replaceAll("");
    // <macro> (aapt2 of AGP 7+) is unknown to both: drop the definitions, inline the references
    if (values && t.contains("<macro")) t = MACRO.matcher(t).replaceAll("");
    if (t.contains("@macro/")) {
      for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
        t = MACRO_REF.matcher(t).replaceAll(m -> Matcher.quoteReplacement(
            Objects.requireNonNull(macros.get(m.group(1)), "undefined macro " + m.group(1))));
      }
    }
    if (!aapt1) return t;
    if (values) {
      // <id name="x"/> shorthand -> <item type="id" name="x"/>
      t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // a format on an android: attr in a declare-styleable: "Attribute ... has already been defined"
      t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
      t = t.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
      // <dimen>30%</dimen>: "Fraction types not allowed"
      t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
          "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    } else {
      // forward references to ids declared later in the same layout
      t = t.replace("\"@id/", "\"@+id/");
    }
    return t;
  }

  // ---------------------------------------------------------------- manifest merging (a subset of AGP's)

  static final String ANDROID = "http://schemas.android.com/apk/res/android";
  static final String TOOLS = "http://schemas.android.com/tools";

  /**
   * App manifest + the libraries' permissions, queries and application components (providers,
   * services, receivers, activities, meta-data, uses-library): a component the app already declares
   * gets the library's missing attributes and children (e.g. the androidx.startup provider's
   * meta-data); tools:node="remove" in the app drops it; ${applicationId} becomes the app package;
   * relative class names are resolved against the library package; tools:* attributes are dropped.
   */
  static void mergeManifests(Path appManifest, List<Lib> libs, String appPkg, Path out) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(appManifest.toFile());
    Element root = doc.getDocumentElement();
    Element app = firstChild(root, "application");
    if (app == null) {
      app = doc.createElement("application");
      root.appendChild(app);
    }
    Set<String> removed = new HashSet<>();
    for (Element e : children(app)) {
      if ("remove".equals(e.getAttributeNS(TOOLS, "node"))) removed.add(key(e, appPkg));
    }
    for (Element e : children(root)) {
      if ("remove".equals(e.getAttributeNS(TOOLS, "node"))) removed.add(key(e, appPkg));
    }
    for (Lib lib : libs) {
      Path m = lib.dir().resolve("AndroidManifest.xml");
      if (!Files.exists(m) || lib.pkg() == null) continue;
      Element lroot = f.newDocumentBuilder().parse(m.toFile()).getDocumentElement();
      for (Element e : children(lroot)) {
        switch (e.getTagName()) {
          case "uses-permission", "uses-permission-sdk-23", "permission", "uses-feature" ->
              mergeInto(doc, root, e, lib.pkg(), appPkg, removed, firstChild(root, "application"));
          case "queries" -> {
            Element q = firstChild(root, "queries");
            if (q == null) {
              q = doc.createElement("queries");
              root.insertBefore(q, firstChild(root, "application"));
            }
            for (Element c : children(e)) mergeInto(doc, q, c, lib.pkg(), appPkg, removed, null);
          }
          case "application" -> {
            for (Element c : children(e)) mergeInto(doc, app, c, lib.pkg(), appPkg, removed, null);
          }
          default -> { } // uses-sdk, instrumentation, ...
        }
      }
    }
    // the app's own removal markers go too
    for (Element parent : List.of(root, app)) {
      for (Element e : children(parent)) {
        if ("remove".equals(e.getAttributeNS(TOOLS, "node"))) parent.removeChild(e);
      }
    }
    // Debian's aapt2/aapt (Android 10) reject <queries> (API 30) and <property> (API 31); Robolectric
    // does not enforce package visibility, so the merged manifest leaves them out.
    for (String tag : List.of("queries", "property")) {
      NodeList found = root.getElementsByTagName(tag);
      for (int i = found.getLength() - 1; i >= 0; i--) found.item(i).getParentNode().removeChild(found.item(i));
    }
    cleanup(root, appPkg);
    stripBlankText(root);
    Files.createDirectories(out.getParent());
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
  }

  static void mergeInto(Document doc, Element parent, Element libEl, String libPkg, String appPkg,
      Set<String> removed, Node before) {
    String k = key(libEl, libPkg);
    if (removed.contains(k)) return;
    for (Element existing : children(parent)) {
      if (existing.getTagName().equals(libEl.getTagName()) && key(existing, appPkg).equals(k)) {
        NamedNodeMap attrs = libEl.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
          Attr a = (Attr) attrs.item(i);
          if (ANDROID.equals(a.getNamespaceURI()) && !existing.hasAttributeNS(ANDROID, a.getLocalName())) {
            existing.setAttributeNS(ANDROID, "android:" + a.getLocalName(), a.getValue());
          }
        }
        for (Element c : children(libEl)) mergeInto(doc, existing, c, libPkg, appPkg, removed, null);
        return;
      }
    }
    Element copy = (Element) doc.importNode(libEl, true);
    resolveNames(copy, libPkg);
    if (before != null) parent.insertBefore(copy, before);
    else parent.appendChild(copy);
  }

  /** Identity of a manifest element: tag + full android:name (intent-filters: their content). */
  static String key(Element e, String pkg) {
    String name = e.getAttributeNS(ANDROID, "name");
    if (name.isEmpty()) {
      StringBuilder sb = new StringBuilder(e.getTagName());
      for (Element c : children(e)) sb.append('|').append(key(c, pkg));
      return sb.toString();
    }
    return e.getTagName() + ":" + fullName(name, pkg);
  }

  static String fullName(String name, String pkg) {
    if (name.startsWith(".")) return pkg + name;
    return name;
  }

  static final Set<String> CLASS_TAGS = Set.of("activity", "activity-alias", "service", "receiver", "provider");

  static void resolveNames(Element e, String pkg) {
    if (CLASS_TAGS.contains(e.getTagName()) && e.hasAttributeNS(ANDROID, "name")) {
      e.setAttributeNS(ANDROID, "android:name", fullName(e.getAttributeNS(ANDROID, "name"), pkg));
    }
    for (Element c : children(e)) resolveNames(c, pkg);
  }

  static void cleanup(Element e, String appPkg) {
    NamedNodeMap attrs = e.getAttributes();
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (TOOLS.equals(a.getNamespaceURI()) || TOOLS.equals(a.getValue()) && "xmlns".equals(a.getPrefix())) {
        e.removeAttributeNode(a);
      } else if (a.getValue().contains("${applicationId}")) {
        a.setValue(a.getValue().replace("${applicationId}", appPkg));
      }
    }
    for (Element c : children(e)) cleanup(c, appPkg);
  }

  static void stripBlankText(Node n) {
    for (Node c = n.getFirstChild(); c != null; ) {
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().isBlank()) n.removeChild(c);
      else stripBlankText(c);
      c = next;
    }
  }

  static List<Element> children(Element e) {
    List<Element> out = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element el) out.add(el);
    }
    return out;
  }

  static Element firstChild(Element e, String tag) {
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  static void writeR(Path javaOut, String pkg, Set<String> symbols, Map<String, String> app) throws IOException {
    Map<String, List<String>> byType = new TreeMap<>();
    for (String sym : symbols) {
      String line = app.get(sym);
      if (line == null && sym.contains("_android_")) {
        // an android: attr newer than the linked platform was dropped from its styleable (below):
        // the index points at the library's own attr of that name
        String own = app.get(sym.replace("_android_", "_"));
        if (own != null) line = own.replace(" " + sym.split(" ")[1].replace("_android_", "_") + " ",
            " " + sym.split(" ")[1] + " ");
      }
      if (line == null) continue; // e.g. a resource the app's own res/ replaced with another type
      String[] f = line.split(" ", 4);
      String decl = f[0].equals("int[]")
          ? "public static final int[] " + f[2] + " = " + f[3] + ";"
          : "public static final int " + f[2] + " = " + f[3] + ";";
      byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add(decl);
    }
    StringBuilder sb = new StringBuilder();
    sb.append("/* Generated by tools/AndroidBuild.java from the library's R.txt and the app's final ids. */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, List<String>> e : byType.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
          .append(e.getKey()).append("() {}\n");
      for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path f = javaOut.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  static String match(Pattern p, String s) {
    Matcher m = p.matcher(s);
    return m.find() ? m.group(1) : null;
  }

  static boolean verbose = Boolean.getBoolean("androidBuild.verbose");

  static void run(List<String> cmd) throws IOException, InterruptedException {
    if (verbose) System.out.println("+ " + String.join(" ", cmd));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // aapt2 of Android 10 warns once per run about android-all's newer resources.arsc chunks
    String shown = out.lines().filter(l -> !l.contains("Unknown chunk type")).collect(Collectors.joining("\n"));
    if (!shown.isBlank()) System.out.println(shown);
    if (rc != 0) {
      String c = String.join(" ", cmd);
      throw new IOException("exit " + rc + ": " + (c.length() > 2000 ? c.substring(0, 2000) + " ..." : c));
    }
  }
}
