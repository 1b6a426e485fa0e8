// Single-file Java program (run as `java AarTool.java ...`, JDK 17), invoked from the pom by
// exec-maven-plugin in generate-sources. It does, with Debian's aapt (v1) and the API-29
// framework-res.apk, what the Android Gradle plugin does before a Robolectric unit test:
//   1. read the AARs Maven resolved (--aars, written by maven-dependency-plugin:build-classpath
//      with includeTypes=aar), order them "dependents first" from their POMs, unpack them, and
//      warn about POM dependencies that are not resolved (--deps);
//   2. extract every classes.jar and libs/*.jar into --classes (target/classes): that directory
//      is on javac's, kotlinc's and surefire's class path, which Maven gives no plugin a way to
//      extend;
//   3. copy each AAR's res/ with rewrites for what aapt v1 cannot read (aapt2-only syntax,
//      framework attrs newer than API 29, -vNN dirs above --max-api); see filter-report.txt;
//   4. merge the AAR manifests into the app manifest;
//   5. run `aapt package` (app res first = highest precedence) writing R.java and resources.ap_;
//      library R classes are either full copies (--library-r=full) or subclasses of the app R;
//   6. write com/android/tools/test_config.properties for Robolectric's binary resource mode.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All shared state lives in static fields (opts, EXTRACTED, MACROS, FRAMEWORK_ATTRS,
 * MISSING_STYLEABLE_ATTRS, STATS, currentAar), so main's step order matters: framework attrs and
 * macros must be loaded before any XML is filtered, and MISSING_STYLEABLE_ATTRS is complete only
 * after every AAR's res has been copied, which writeCompatAttrs and patchR rely on.
 */
public class AarTool {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";

  /**
   * Parsed command line. The key is the text after "--" up to the first '=', and the value is the
   * rest. A bare flag maps to "true", so flags are tested with containsKey.
   */
  static Map<String, String> opts = new HashMap<>();

  /**
   * Returns def only when the option is absent; an explicitly empty value such as --res= is kept
   * as "".
   */
  static String opt(String k, String def) { return opts.getOrDefault(k, def); }

  /**
   * Fails at once on an absent required option, so a null path never reaches Paths.get.
   */
  static String req(String k) {
    String v = opts.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return v;
  }

  /**
   * name is the numbered directory name, which also keys STATS and the duplicate-class messages;
   * pkg is the manifest package, or null when the manifest is absent or its package attribute is
   * empty.
   */
  record Aar(String name, Path file, Path dir, String pkg) {}

  /**
   * Each output tree is deleted before it is rebuilt, so files from an earlier run never reach
   * aapt or the class path.
   */
  public static void main(String[] args) throws Exception {
    for (String a : args) {
      // Every argument must be --key or --key=value; any positional argument aborts the run.
      if (!a.startsWith("--")) throw new IllegalArgumentException("bad arg " + a);
      int eq = a.indexOf('=');
      // Example: "--max-api=28" stores max-api→"28" and "--strict-poms" stores strict-poms→"true".
      // Only the first '=' splits, so a value may itself contain '='.
      opts.put(a.substring(2, eq < 0 ? a.length() : eq), eq < 0 ? "true" : a.substring(eq + 1));
    }
    long t0 = System.currentTimeMillis();
    Path work = Paths.get(req("work")).toAbsolutePath();
    Path classes = Paths.get(req("classes")).toAbsolutePath();
    Path rOut = Paths.get(req("r-out")).toAbsolutePath();
    Path manifest = Paths.get(req("manifest")).toAbsolutePath();
    Path appRes = Paths.get(opt("res", "src/main/res")).toAbsolutePath();
    Path appAssets = Paths.get(opt("assets", "src/main/assets")).toAbsolutePath();
    int maxApi = Integer.parseInt(opt("max-api", "29"));
    // Source staging is independent of the AAR steps; once --src is given, --src-skip and
    // --src-out become required.
    if (opts.containsKey("src")) stageSources(Paths.get(req("src")), Paths.get(req("src-skip")), Paths.get(req("src-out")));

    // ---- 1. unpack ----
    String list = Files.exists(Paths.get(req("aars")))
        ? Files.readString(Paths.get(req("aars"))).trim() : "";
    // The list is split on the platform path separator and blank pieces are dropped, so an absent
    // --aars file (read as "") yields zero AARs.
    List<Path> aarFiles = new ArrayList<>();
    for (String s : list.split(Pattern.quote(File.pathSeparator))) {
      if (!s.isBlank()) aarFiles.add(Paths.get(s.trim()));
    }
    // resource precedence: app first, then every library before the libraries it depends on
    aarFiles = dependentsFirst(aarFiles);
    // The three-digit index keeps two AARs with the same file name apart and makes directory names
    // sort in precedence order. Example: the third file core-1.9.0.aar unpacks to
    // aar/002-core-1.9.0.
    Path aarRoot = work.resolve("aar");
    deleteTree(aarRoot);
    List<Aar> aars = new ArrayList<>();
    int i = 0;
    for (Path f : aarFiles) {
      String base = f.getFileName().toString().replaceFirst("\\.aar$", "");
      String name = String.format("%03d-%s", i++, base);
      Path dir = aarRoot.resolve(name);
      // Every entry is unpacked; later steps pick out classes.jar, libs/, res/, assets/ and
      // AndroidManifest.xml.
      unzip(f, dir, e -> true);
      String pkg = null;
      Path man = dir.resolve("AndroidManifest.xml");
      // Only the root package attribute is read here; the whole manifest is parsed again during
      // the manifest merge.
      if (Files.exists(man)) pkg = parse(man).getDocumentElement().getAttribute("package");
      aars.add(new Aar(name, f, dir, pkg == null || pkg.isEmpty() ? null : pkg));
    }

    // Runs on the reordered list; it only prints warnings unless --strict-poms is set.
    checkPomDependencies(aarFiles);

    // ---- 2. classes ----
    Files.createDirectories(classes);
    // A TreeMap, so service files are written in sorted entry-name order. Each value joins the
    // same-named META-INF/services files from all jars, one newline after each.
    Map<String, StringBuilder> services = new TreeMap<>();
    for (Aar a : aars) {
      List<Path> jars = new ArrayList<>();
      if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
      Path libs = a.dir.resolve("libs");
      if (Files.isDirectory(libs)) {
        try (Stream<Path> s = Files.list(libs)) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      // The AAR name is passed only so that duplicate classes can be reported by origin.
      for (Path jar : jars) extractClasses(jar, classes, services, a.name);
    }
    // DUPLICATES holds only classes whose bytes hash differently, so identical copies shipped by
    // several AARs produce no warning.
    if (!DUPLICATES.isEmpty()) {
      System.out.println("AarTool WARNING: " + DUPLICATES.size() + " class files differ between AARs"
          + " (the one from the AAR listed later wins), e.g.:");
      DUPLICATES.stream().limit(10).forEach(d -> System.out.println("  " + d));
    }
    // Services are written after all jars have been read, because extractClasses only accumulates
    // them and never writes them itself.
    for (Map.Entry<String, StringBuilder> e : services.entrySet()) {
      Path p = classes.resolve(e.getKey());
      Files.createDirectories(p.getParent());
      Files.writeString(p, e.getValue().toString());
    }

    // ---- 3. filtered library res ----
    Path resRoot = work.resolve("res");
    deleteTree(resRoot);
    List<Path> resDirs = new ArrayList<>();
    // The app res directory is added first, so aapt sees it before any library directory.
    if (Files.isDirectory(appRes)) resDirs.add(appRes);
    // Must precede copyFilteredRes, because filterXml consults FRAMEWORK_ATTRS; the run exits if
    // the framework apk or aapt is unavailable.
    loadFrameworkAttrs(opt("aapt", "aapt"), opt("framework", "/usr/share/android-framework-res/framework-res.apk"));
    // aapt2 <macro> definitions are expanded textually (aapt v1 has no @macro/ type)
    for (Aar a : aars) collectMacros(a.dir.resolve("res"));
    // App macros are collected last, so MACROS.put lets an app macro replace a library macro of
    // the same name.
    if (Files.isDirectory(appRes)) collectMacros(appRes);
    for (Aar a : aars) {
      Path r = a.dir.resolve("res");
      if (!Files.isDirectory(r)) continue;
      Path out = resRoot.resolve(a.name);
      // step and copyFilteredRes read currentAar to file their counts under this AAR, so it must
      // be set before each copy.
      currentAar = a.name;
      copyFilteredRes(r, out, maxApi);
      // An AAR whose every type directory was skipped produces no output directory and is not
      // passed to aapt.
      if (Files.isDirectory(out)) resDirs.add(out);
    }
    // The compat values directory comes last, so it has the lowest precedence. It exists only when
    // some styleable named an android attr that the framework lacks.
    if (!MISSING_STYLEABLE_ATTRS.isEmpty()) {
      Path compat = resRoot.resolve("zzz-aaptcompat");
      writeCompatAttrs(compat);
      resDirs.add(compat);
    }
    // assets: libraries first, app last (app wins)
    Path assets = work.resolve("assets");
    deleteTree(assets);
    Files.createDirectories(assets);
    // Libraries are copied in reverse precedence and the app last, so each later copy overwrites
    // the file of the same path and higher precedence wins.
    List<Aar> rev = new ArrayList<>(aars);
    Collections.reverse(rev);
    for (Aar a : rev) copyTree(a.dir.resolve("assets"), assets);
    copyTree(appAssets, assets);

    // ---- 4. manifest merge ----
    Path merged = work.resolve("AndroidManifest.xml");
    // Writes the full merged manifest plus a filtered copy under aapt/, and returns the app
    // package.
    String appPkg = mergeManifests(manifest, aars, merged);
    // Runs after the merge, because the merge adds "manifest" entries to STATS.
    writeFilterReport(work.resolve("filter-report.txt"));

    // ---- 5. aapt ----
    deleteTree(rOut);
    Files.createDirectories(rOut);
    Path apk = work.resolve("resources.ap_");
    Files.deleteIfExists(apk);
    // The LinkedHashSet drops packages shared by several AARs and keeps precedence order. The app
    // package is left out because aapt writes its R anyway.
    LinkedHashSet<String> extra = new LinkedHashSet<>();
    for (Aar a : aars) if (a.pkg != null && !a.pkg.equals(appPkg)) extra.add(a.pkg);
    // -m makes aapt create package directories under -J. -M points at the filtered aapt copy, not
    // the manifest that Robolectric reads.
    List<String> cmd = new ArrayList<>(List.of(opt("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", merged.resolveSibling("aapt").resolve("AndroidManifest.xml").toString(),
        "-I", opt("framework", "/usr/share/android-framework-res/framework-res.apk"),
        "-A", assets.toString(),
        "-J", rOut.toString(),
        "-F", apk.toString()));
    // --library-r=full (default): aapt writes a complete R.java for every library package.
    // --library-r=subclass: aapt writes only the app R; each library R.<type> is an empty subclass
    //   of the app's R.<type> (the JVM resolves getstatic lib/R$id.x through the superclass).
    boolean subclassR = "subclass".equals(opt("library-r", "full"));
    // In subclass mode no extra packages go to aapt; writeSubclassR creates their R classes
    // afterwards.
    if (!extra.isEmpty() && !subclassR) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    if (opts.containsKey("non-constant-id")) cmd.add("--non-constant-id");
    // The -S order is resDirs order: app, then libraries dependents first, then the compat
    // directory.
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // Saved so a failing aapt run can be repeated by hand.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    Process p = pb.start();
    // Output is drained before waitFor, so aapt cannot block on a full pipe; stderr is merged into
    // the same stream.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(work.resolve("aapt-output.txt"), out);
    // On failure, aapt's output is printed and the build stops with status 1; the output is also
    // kept in aapt-output.txt.
    if (rc != 0) {
      System.err.println(out);
      System.err.println("aapt failed (rc=" + rc + "); command in " + work.resolve("aapt-command.txt"));
      System.exit(1);
    }

    // Must run before writeSubclassR: it renames placeholder styleable fields in every R.java, and
    // library subclasses inherit those names from the app R.
    patchR(rOut);
    if (subclassR) writeSubclassR(rOut, appPkg, extra);

    // ---- 6. test_config.properties ----
    Path tc = Paths.get(req("test-config")).toAbsolutePath();
    Files.createDirectories(tc.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", merged.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", appPkg);
    // Properties.store escapes ':' and '\' in the paths, as its format requires.
    try (Writer w = Files.newBufferedWriter(tc)) { props.store(w, "generated by AarTool"); }

    // extra.size() + 1 counts the library packages plus the app package.
    System.out.printf("AarTool: %d AARs, %d res dirs, %d R packages, %d ms%n",
        aars.size(), resDirs.size(), extra.size() + 1, System.currentTimeMillis() - t0);
  }

  /**
   * Every AAR's POM should have its compile/runtime dependencies on the resolved list. They go
   * missing when a POM names an AAR without <type>aar</type> and the pom excludes it (Maven would
   * otherwise look for a .jar that does not exist): then it must be declared with type aar.
   */
  static void checkPomDependencies(List<Path> aarFiles) throws Exception {
    // The check is skipped unless both --deps and --repo are given and the deps file exists.
    String depsFile = opts.get("deps"), repo = opts.get("repo");
    if (depsFile == null || repo == null || !Files.exists(Paths.get(depsFile))) return;
    Path repoRoot = Paths.get(repo).toAbsolutePath().normalize();
    Set<String> resolved = new HashSet<>();
    for (String s : Files.readString(Paths.get(depsFile)).trim().split(Pattern.quote(File.pathSeparator))) {
      Path f = Paths.get(s.trim()).toAbsolutePath().normalize();
      // A usable path has at least group/artifact/version/file below the repo root. Example:
      // repo/androidx/core/core/1.9.0/core-1.9.0.aar gives n=5, artifact rel.getName(2)="core" and
      // group "androidx.core", so "androidx.core:core" is added.
      if (!f.startsWith(repoRoot) || f.getNameCount() - repoRoot.getNameCount() < 4) continue;
      Path rel = repoRoot.relativize(f);
      int n = rel.getNameCount();
      String a = rel.getName(n - 3).toString();
      String g = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
      resolved.add(g + ":" + a);
    }
    List<String> problems = new ArrayList<>();
    for (Path aar : aarFiles) {
      // The POM is found beside the AAR, as in the local repository layout.
      Path pom = Paths.get(aar.toString().replaceFirst("\\.aar$", ".pom"));
      if (!Files.exists(pom)) continue;
      Document d = parse(pom);
      Element project = d.getDocumentElement();
      Element deps = null;
      // Only direct children of project are searched, so a dependencies list inside
      // dependencyManagement is never examined.
      for (Element c : children(project)) if (c.getTagName().equals("dependencies")) deps = c;
      if (deps == null) continue;
      for (Element dep : children(deps)) {
        String g = text(dep, "groupId"), a = text(dep, "artifactId"), scope = text(dep, "scope");
        // An absent scope (null) counts as compile and is checked.
        if ("test".equals(scope) || "provided".equals(scope) || "system".equals(scope)) continue;
        if ("true".equals(text(dep, "optional"))) continue;
        if (!resolved.contains(g + ":" + a)) {
          // The message includes the declared type when there is one, to show whether the POM
          // marks the dependency as an aar.
          problems.add(aar.getFileName() + " -> " + g + ":" + a + ":" + text(dep, "version")
              + (text(dep, "type") == null ? "" : " (type " + text(dep, "type") + ")"));
        }
      }
    }
    if (!problems.isEmpty()) {
      System.out.println("AarTool WARNING: dependencies named in AAR POMs but not resolved"
          + " (excluded? add them with <type>aar</type> if they are AARs):");
      for (String p : problems) System.out.println("  " + p);
      // Exit status 2 separates a POM problem from an aapt failure (status 1).
      if (opts.containsKey("strict-poms")) System.exit(2);
    }
  }

  /** g:a of a file in the local repository layout g/a/v/file, or null. */
  static String coordinates(Path f) {
    // Same layout rule as checkPomDependencies; null when --repo is absent, when the file is
    // outside the repo, or when the path is shorter than four names.
    String repo = opts.get("repo");
    if (repo == null) return null;
    Path root = Paths.get(repo).toAbsolutePath().normalize();
    f = f.toAbsolutePath().normalize();
    if (!f.startsWith(root)) return null;
    Path rel = root.relativize(f);
    int n = rel.getNameCount();
    if (n < 4) return null;
    return rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.') + ":" + rel.getName(n - 3);
  }

  /**
   * Collects every dependency of every direct dependencies child, whatever its scope or optional
   * flag; it is used only to order AARs.
   */
  static List<String> pomDependencies(Path aar) throws Exception {
    List<String> r = new ArrayList<>();
    Path pom = Paths.get(aar.toString().replaceFirst("\\.aar$", ".pom"));
    if (!Files.exists(pom)) return r;
    Element project = parse(pom).getDocumentElement();
    for (Element c : children(project)) {
      if (!c.getTagName().equals("dependencies")) continue;
      for (Element dep : children(c)) r.add(text(dep, "groupId") + ":" + text(dep, "artifactId"));
    }
    return r;
  }

  /** Kahn's algorithm on the POM graph: a library is emitted only after every library that
   *  depends on it; among ready ones Maven's order is kept. */
  static List<Path> dependentsFirst(List<Path> aars) throws Exception {
    // LinkedHashMap keeps Maven's resolution order, which the scan below uses to break ties.
    Map<String, Path> byGa = new LinkedHashMap<>();
    for (Path a : aars) {
      String ga = coordinates(a);
      // If any AAR lies outside the repository, no coordinates can be computed and Maven's order
      // is returned unchanged.
      if (ga == null) return aars;
      byGa.put(ga, a);
    }
    Map<String, Integer> dependents = new HashMap<>();
    Map<String, List<String>> deps = new HashMap<>();
    for (String ga : byGa.keySet()) dependents.put(ga, 0);
    for (Map.Entry<String, Path> e : byGa.entrySet()) {
      List<String> d = new ArrayList<>();
      for (String dep : pomDependencies(e.getValue())) {
        // Self-references, repeated entries and dependencies that are not among the resolved AARs
        // are ignored.
        if (byGa.containsKey(dep) && !dep.equals(e.getKey()) && !d.contains(dep)) {
          d.add(dep);
          // dependents counts how many not-yet-emitted libraries depend on each library; a library
          // is ready when its count is 0.
          dependents.merge(dep, 1, Integer::sum);
        }
      }
      deps.put(e.getKey(), d);
    }
    List<Path> out = new ArrayList<>();
    Set<String> done = new HashSet<>();
    // Example: Maven lists B then A, and A depends on B. Counts are A=0 and B=1, so A is emitted
    // first and B drops to 0; then B is emitted, and A's res takes precedence over B's.
    while (out.size() < byGa.size()) {
      String next = null;
      // Each round rescans in Maven order, which keeps ties stable; quadratic cost is acceptable
      // for a few hundred AARs.
      for (String ga : byGa.keySet()) {
        if (!done.contains(ga) && dependents.get(ga) == 0) { next = ga; break; }
      }
      // With a cycle no count reaches 0, so the first remaining library is forced out to guarantee
      // progress.
      if (next == null) { // cycle: take the first remaining one
        for (String ga : byGa.keySet()) if (!done.contains(ga)) { next = ga; break; }
      }
      done.add(next);
      out.add(byGa.get(next));
      for (String d : deps.get(next)) dependents.merge(d, -1, Integer::sum);
    }
    return out;
  }

  /**
   * Returns the trimmed text of the first direct child with this tag, or null when there is none.
   */
  static String text(Element parent, String tag) {
    for (Element c : children(parent)) if (c.getTagName().equals(tag)) return c.getTextContent().trim();
    return null;
  }

  // ------------------------------------------------------------------------------------------

  static final Map<String, String> EXTRACTED = new HashMap<>();
  /**
   * EXTRACTED maps each class entry to the AAR that last wrote it, and EXTRACTED_HASH maps it to a
   * hash of those bytes.
   */
  static final Map<String, Integer> EXTRACTED_HASH = new HashMap<>();
  /**
   * Each message names the class and the two AARs involved.
   */
  static final List<String> DUPLICATES = new ArrayList<>();

  /**
   * Copies jar entries into dest and accumulates service files into services instead of writing
   * them.
   */
  static void extractClasses(Path jar, Path dest, Map<String, StringBuilder> services, String aar) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        // Skips the jar manifest, module descriptors, annotation-processor registration and
        // signature files, which would otherwise collide or be wrong in a merged class directory.
        if (n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
            || n.equals("META-INF/services/javax.annotation.processing.Processor")
            || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
        byte[] bytes = zin.readAllBytes();
        // Service files from several jars are concatenated instead of overwritten, so every listed
        // provider survives.
        if (n.startsWith("META-INF/services/")) {
          services.computeIfAbsent(n, k -> new StringBuilder())
              .append(new String(bytes, StandardCharsets.UTF_8)).append('\n');
          continue;
        }
        if (n.endsWith(".class")) {
          // put returns the previous origin while the latest origin is recorded.
          String prev = EXTRACTED.put(n, aar);
          Integer prevHash = EXTRACTED_HASH.put(n, Arrays.hashCode(bytes));
          // Reported only across different AARs, and only when the content hash differs; two jars
          // inside one AAR are never compared.
          if (prev != null && !prev.equals(aar) && prevHash != Arrays.hashCode(bytes))
            DUPLICATES.add(n + " in " + prev + " and " + aar);
        }
        // safeResolve rejects entry names that would resolve outside dest.
        Path out = safeResolve(dest, n);
        Files.createDirectories(out.getParent());
        Files.write(out, bytes);
      }
    }
  }

  /**
   * Matches an API qualifier only at the end of a directory name. Example: "values-v31" yields 31
   * and "drawable-night-v31" yields 31, while "values" does not match.
   */
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");

  /** Copies res/ skipping what aapt v1 with an API-maxApi framework-res.apk rejects. */
  static void copyFilteredRes(Path src, Path dst, int maxApi) throws IOException {
    // Only one level of type directories is visited; plain files directly under res/ are not
    // copied.
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(src)) {
      for (Path typeDir : ds) {
        if (!Files.isDirectory(typeDir)) continue;
        String dn = typeDir.getFileName().toString();
        Matcher m = API_QUALIFIER.matcher(dn);
        // --filter=false disables this skipping, as it disables every XML rewrite.
        if (m.find() && Integer.parseInt(m.group(1)) > maxApi && !"false".equals(opt("filter", "true"))) {
          STATS.computeIfAbsent(currentAar, k -> new TreeMap<>()).merge("skip res dir -v" + m.group(1) + " (> max-api " + maxApi + ")", 1, Integer::sum);
          continue;
        }
        try (DirectoryStream<Path> files = Files.newDirectoryStream(typeDir)) {
          for (Path f : files) {
            String fn = f.getFileName().toString();
            Path out = dst.resolve(dn).resolve(fn);
            Files.createDirectories(out.getParent());
            // Only .xml files are rewritten; other files such as PNGs are copied byte for byte.
            if (fn.endsWith(".xml")) {
              String xml = Files.readString(f, StandardCharsets.UTF_8);
              // The values flag turns on the values-only rules and turns off the @id/ rewrite.
              Files.writeString(out, filterXml(xml, dn.startsWith("values")), StandardCharsets.UTF_8);
            } else {
              Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
      }
    }
  }

  /**
   * Macro name → trimmed body. The map is global, so a later definition with the same name
   * replaces an earlier one.
   */
  static final Map<String, String> MACROS = new HashMap<>();
  /**
   * Only a definition whose name is the first attribute, in double quotes, is found; (?s) lets the
   * body span lines.
   */
  static final Pattern MACRO_DEF = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /**
   * Reads only *.xml files directly inside values* directories, which is where the header comment
   * places macro definitions.
   */
  static void collectMacros(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "values*")) {
      for (Path d : ds) {
        try (DirectoryStream<Path> fs = Files.newDirectoryStream(d, "*.xml")) {
          for (Path f : fs) {
            Matcher m = MACRO_DEF.matcher(Files.readString(f));
            while (m.find()) MACROS.put(m.group(1), m.group(2).trim());
          }
        }
      }
    }
  }

  /**
   * Up to 10 rounds, so a macro whose body refers to another macro is also expanded. An unknown
   * reference is left as it is, and the loop then stops after 10 rounds.
   */
  static String expandMacros(String xml) {
    for (int round = 0; round < 10 && xml.contains("@macro/"); round++) {
      xml = replaceEach(xml, MACRO_REF, ref -> {
        String v = MACROS.get(ref.substring("@macro/".length()));
        if (v == null) return ref;
        // A body that already contains markup or entities is inserted as it is; otherwise its
        // double quotes become &quot; so it can sit inside an attribute value. Example: body say
        // "hi" becomes say &quot;hi&quot;.
        return v.contains("&") || v.contains("<") ? v
            : v.replace("\"", "&quot;");
      });
    }
    return xml;
  }

  /** Public attrs of the framework-res.apk given to aapt -I (from `aapt dump resources`). */
  static final Set<String> FRAMEWORK_ATTRS = new HashSet<>();
  /** android:X attrs named in declare-styleables that the framework lacks, with their formats. */
  static final Set<String> MISSING_STYLEABLE_ATTRS = new TreeSet<>();
  /**
   * Placeholder attrs get this prefix; patchR later turns "_aaptcompat_android_" back into
   * "_android_" in R.java.
   */
  static final String COMPAT_PREFIX = "aaptcompat_android_";

  /**
   * Fills FRAMEWORK_ATTRS from aapt's resource dump of the framework apk; every android attr check
   * in filtering and manifest pruning depends on it.
   */
  static void loadFrameworkAttrs(String aapt, String framework) throws Exception {
    if (!Files.exists(Paths.get(framework))) {
      System.err.println("AarTool: " + framework + " not found: apt-get install android-framework-res");
      System.exit(1);
    }
    Process p;
    try {
      p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    } catch (IOException e) {
      System.err.println("AarTool: cannot run " + aapt + " (" + e.getMessage() + "): apt-get install aapt");
      System.exit(1);
      // exit never returns, but the return lets the compiler see that p is assigned below.
      return;
    }
    // Only lines of exactly this spec form are counted; the name is stored without the android:
    // prefix.
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+): flags=0x40000000");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      String line;
      while ((line = r.readLine()) != null) {
        Matcher m = spec.matcher(line);
        if (m.find()) FRAMEWORK_ATTRS.add(m.group(1));
      }
    }
    // An empty set is treated as failure too, because otherwise every android attr would later be
    // dropped.
    if (p.waitFor() != 0 || FRAMEWORK_ATTRS.isEmpty())
      throw new IllegalStateException("could not list attrs of " + framework);
  }

  static boolean knownAndroidAttr(String name) { return FRAMEWORK_ATTRS.contains(name); }

  /**
   * The match includes the leading whitespace and needs a double-quoted value, so removing it
   * leaves no gap.
   */
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
  /**
   * Matches only the opening tag of an attr named android:X; group 2 records whether that tag is
   * self-closing or an opening tag.
   */
  static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>)");
  /**
   * Matches a whole item element with its leading whitespace; (?s) lets the body span lines.
   */
  static final Pattern STYLE_ANDROID_ITEM = Pattern.compile("(?s)\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*>.*?</item>");

  /** rule -> number of files it changed, per AAR (written to filter-report.txt). */
  static final Map<String, Map<String, Integer>> STATS = new TreeMap<>();
  /**
   * Set by main before each library copy; the manifest filter uses its own "manifest" key.
   */
  static String currentAar = "app";

  /**
   * Counts one per call whose text changed, so a rule is tallied once per file however many
   * matches it had.
   */
  static String step(String rule, String before, String after) {
    if (!before.equals(after)) {
      STATS.computeIfAbsent(currentAar, k -> new TreeMap<>()).merge(rule, 1, Integer::sum);
    }
    return after;
  }

  /**
   * Order matters: macros are expanded first so that expanded text also passes the attribute
   * rules, and the styleable rules run before unknown style items are dropped.
   */
  static String filterXml(String xml, boolean values) {
    // With --filter=false the file is copied unchanged.
    if ("false".equals(opt("filter", "true"))) return xml;
    xml = step("expand @macro/ references", xml, expandMacros(xml));
    // XML attributes android:X="..." that the API-29 framework does not define (e.g. android:lStar)
    xml = step("drop android:X=\"\" attributes unknown to framework-res", xml, replaceEach(xml, ANDROID_XML_ATTR, t -> {
      Matcher m = ANDROID_XML_ATTR.matcher(t);
      m.find();
      // An attribute whose name the framework defines is kept as matched; any other attribute is
      // removed together with its leading whitespace.
      return knownAndroidAttr(m.group(1)) ? t : "";
    }));
    // Layout and other non-values files get only the forward-id rewrite and return here.
    if (!values) {
      // aapt v1 wants @+id/ for an id that is used before (or without) its definition
      return step("@id/ -> @+id/ (forward id references)", xml, xml.replaceAll("\"@id/", "\"@+id/"));
    }
    // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
    xml = step("<id name/> -> <item type=\"id\"/>", xml,
        xml.replaceAll("<id(\\s+name=\"[^\"]*\")\\s*/>", "<item type=\"id\"$1/>")
           .replaceAll("<id(\\s+name=\"[^\"]*\")\\s*>\\s*</id>", "<item type=\"id\"$1/>"));
    // <attr name="android:X" .../> in a declare-styleable: aapt v1 refuses a format on a framework
    // attr, and fails on an X that API 29 lacks. Unknown X become a private placeholder attr so the
    // styleable keeps a slot; R.java is patched back to S_android_X afterwards.
    xml = step("<attr name=\"android:X\" format=...> -> no format", xml, replaceEach(xml, STYLEABLE_ANDROID_ATTR,
        t -> knownAndroidAttr(group1(STYLEABLE_ANDROID_ATTR, t)) ? t.replaceAll("\\s+format=\"[^\"]*\"", "") : t));
    // Example: <attr name="android:foo" format="color"/> with foo unknown becomes <attr
    // name="aaptcompat_android_foo"/>, and foo is recorded for writeCompatAttrs and patchR.
    xml = step("styleable <attr name=\"android:X\"/> unknown to framework-res -> placeholder", xml,
        replaceEach(xml, STYLEABLE_ANDROID_ATTR, t -> {
          String name = group1(STYLEABLE_ANDROID_ATTR, t);
          if (knownAndroidAttr(name)) return t;
          MISSING_STYLEABLE_ATTRS.add(name);
          return t.replaceAll("\\s+format=\"[^\"]*\"", "")
              .replace("\"android:" + name + "\"", "\"" + COMPAT_PREFIX + name + "\"");
        }));
    // style items for unknown framework attrs
    xml = step("drop style <item name=\"android:X\"> unknown to framework-res", xml,
        replaceEach(xml, STYLE_ANDROID_ITEM, t -> knownAndroidAttr(group1(STYLE_ANDROID_ITEM, t)) ? t : ""));
    // <dimen name="x">30%</dimen>: aapt v1 allows a fraction only as <item type="dimen">
    xml = step("<dimen>NN%</dimen> -> <item type=\"dimen\">", xml,
        xml.replaceAll("<dimen(\\s+name=\"[^\"]*\")\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
            "<item$1 type=\"dimen\">$2</item>"));
    // macro definitions (already expanded above)
    xml = step("drop <macro> definitions", xml,
        xml.replaceAll("(?s)<macro\\b[^>]*?/>", "").replaceAll("(?s)<macro\\b.*?</macro>", ""));
    // The returned text is what copyFilteredRes writes into the work copy.
    return xml;
  }

  /**
   * Returns null when nothing matches; callers pass text already matched by the same pattern.
   */
  static String group1(Pattern p, String s) {
    Matcher m = p.matcher(s);
    return m.find() ? m.group(1) : null;
  }

  /**
   * Lists each AAR's rules in sorted order with the number of files changed, then the placeholder
   * attr names.
   */
  static void writeFilterReport(Path f) throws IOException {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, Map<String, Integer>> e : STATS.entrySet()) {
      sb.append(e.getKey()).append('\n');
      for (Map.Entry<String, Integer> r : e.getValue().entrySet())
        sb.append("    ").append(r.getValue()).append(" file(s): ").append(r.getKey()).append('\n');
    }
    // Placeholder names are listed once for the whole run, not per AAR.
    if (!MISSING_STYLEABLE_ATTRS.isEmpty())
      sb.append("placeholder attrs: ").append(MISSING_STYLEABLE_ATTRS).append('\n');
    Files.writeString(f, sb.toString());
  }

  /** Values file that defines the placeholder attrs used in styleables. */
  static void writeCompatAttrs(Path resDir) throws IOException {
    // Each placeholder is declared with a broad format union, so any value a style or layout
    // supplies for it is accepted.
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String a : MISSING_STYLEABLE_ATTRS) {
      sb.append("    <attr name=\"").append(COMPAT_PREFIX).append(a)
          .append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
    }
    sb.append("</resources>\n");
    Path f = resDir.resolve("values").resolve("aaptcompat_attrs.xml");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  /**
   * Turns the app R into a base class and writes, for each library package, an R whose nested
   * classes only extend the app's.
   */
  static void writeSubclassR(Path rOut, String appPkg, Collection<String> libPkgs) throws IOException {
    Path appR = rOut.resolve(appPkg.replace('.', '/')).resolve("R.java");
    String src = Files.readString(appR);
    List<String> types = new ArrayList<>();
    // Collects every nested type of the app R, such as attr, id and styleable, so each library R
    // mirrors all of them.
    Matcher m = Pattern.compile("public static final class (\\w+) \\{").matcher(src);
    while (m.find()) types.add(m.group(1));
    // Removes final so the library classes can extend the app's. Example: androidx.core.R.id
    // becomes a subclass of com.example.R.id.
    Files.writeString(appR, src.replaceAll("public static final class (\\w+) \\{", "public static class $1 {"));
    for (String pkg : libPkgs) {
      StringBuilder sb = new StringBuilder("/* generated by AarTool: fields are inherited from ")
          .append(appPkg).append(".R */\npackage ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (String t : types) {
        sb.append("  public static final class ").append(t).append(" extends ").append(appPkg)
            .append(".R.").append(t).append(" { private ").append(t).append("() {} }\n");
      }
      sb.append("}\n");
      Path f = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }
  }

  /** R.styleable.S_aaptcompat_android_X -> S_android_X (the name library bytecode uses). */
  static void patchR(Path rOut) throws IOException {
    // Without placeholders there is nothing to rename, so R files are left untouched.
    if (MISSING_STYLEABLE_ATTRS.isEmpty()) return;
    try (Stream<Path> s = Files.walk(rOut)) {
      for (Path f : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
        String src = Files.readString(f);
        // The rename needs a word character before the underscore, so the styleable field
        // Foo_aaptcompat_android_x becomes Foo_android_x, while the attr field
        // aaptcompat_android_x, preceded by a space, keeps its name.
        String out = src.replaceAll("(\\w)_" + COMPAT_PREFIX, "$1_android_");
        if (!out.equals(src)) Files.writeString(f, out);
      }
    }
  }

  /**
   * quoteReplacement makes '$' and '\' in the result literal; f gets the whole match, and text
   * between matches is kept.
   */
  static String replaceEach(String s, Pattern p, java.util.function.UnaryOperator<String> f) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m.group())));
    m.appendTail(sb);
    return sb.toString();
  }

  // ------------------------------------------------------------------------------------------

  static String mergeManifests(Path appManifest, List<Aar> aars, Path out) throws Exception {
    // The app manifest is the base document into which every library element is imported.
    Document app = parse(appManifest);
    Element root = app.getDocumentElement();
    String pkg = root.getAttribute("package");
    if (pkg.isEmpty()) throw new IllegalStateException("app manifest has no package attribute");
    // Library manifests instead get ${applicationId} replaced as text before they are parsed.
    replacePlaceholders(root, pkg);
    Element application = firstChild(root, "application");
    // Created when absent, so library components have a parent.
    if (application == null) {
      application = app.createElement("application");
      root.appendChild(application);
    }
    // names removed by tools:node="remove" in the app manifest
    Set<String> removed = new HashSet<>();
    // Holds the android:name of every app element marked for removal; it is compared with fully
    // qualified library component names and with raw names of top-level elements.
    for (Element e : descendants(root)) {
      if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) removed.add(e.getAttributeNS(ANDROID_NS, "name"));
    }
    Map<String, Element> appComponents = new HashMap<>();
    // Keys are tag|fully qualified name. Example: <activity android:name=".Main"> in com.example
    // gives "activity|com.example.Main".
    for (Element e : children(application)) appComponents.put(e.getTagName() + "|" + fqcn(pkg, e.getAttributeNS(ANDROID_NS, "name")), e);
    Set<String> topLevel = new HashSet<>();
    // Keys such as "uses-permission|android.permission.INTERNET", so a permission declared by
    // several manifests is imported once.
    for (Element e : children(root)) topLevel.add(e.getTagName() + "|" + e.getAttributeNS(ANDROID_NS, "name"));

    for (Aar a : aars) {
      Path m = a.dir.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      // Replaced as text before parsing, so placeholders anywhere in the library manifest are
      // covered.
      String text = Files.readString(m).replace("${applicationId}", pkg);
      Document lib = parseString(text);
      Element lroot = lib.getDocumentElement();
      String lpkg = lroot.getAttribute("package");
      for (Element e : children(lroot)) {
        String tag = e.getTagName();
        if (tag.equals("application")) {
          for (Element c : children(e)) {
            String name = c.getAttributeNS(ANDROID_NS, "name");
            // Relative component names are qualified against the library's package, not the app's,
            // and written back so the imported node carries the full name.
            if (isComponent(c.getTagName())) {
              name = fqcn(lpkg, name);
              c.setAttributeNS(ANDROID_NS, "android:name", name);
            }
            // Skipped when the app removes this name or the library itself marks the element for
            // removal.
            if (removed.contains(name) || "remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) continue;
            String key = c.getTagName() + "|" + name;
            Element existing = appComponents.get(key);
            // A new component is imported and registered, so a later AAR declaring the same one
            // merges into it instead.
            if (existing == null) {
              Element imported = (Element) app.importNode(c, true);
              application.appendChild(imported);
              appComponents.put(key, imported);
            } else {
              // merge children (e.g. androidx.startup InitializationProvider <meta-data>)
              Set<String> have = new HashSet<>();
              // Children are merged by tag|name; have.add returns false for a key already present,
              // so the first declaration of a child wins.
              for (Element ec : children(existing)) have.add(ec.getTagName() + "|" + ec.getAttributeNS(ANDROID_NS, "name"));
              for (Element cc : children(c)) {
                String k = cc.getTagName() + "|" + cc.getAttributeNS(ANDROID_NS, "name");
                if (removed.contains(cc.getAttributeNS(ANDROID_NS, "name"))) continue;
                if (have.add(k)) existing.appendChild(app.importNode(cc, true));
              }
            }
          }
        } else if (tag.equals("uses-sdk")) {
          // ignore library minSdk
        } else {
          String key = tag + "|" + e.getAttributeNS(ANDROID_NS, "name");
          if (removed.contains(e.getAttributeNS(ANDROID_NS, "name"))) continue;
          // Every queries element is imported, because queries have no android:name to deduplicate
          // on.
          if (tag.equals("queries") || topLevel.add(key)) {
            Node imported = app.importNode(e, true);
            // Imported top-level elements are inserted before application, which thus stays after
            // them.
            root.insertBefore(imported, application);
          }
        }
      }
    }
    // Gradle injects <uses-sdk> from build.gradle; do the same when the app manifest has none
    if (firstChild(root, "uses-sdk") == null) {
      // Defaults of 21 and 35 apply unless --min-sdk or --target-sdk is given; the element becomes
      // the first child of the root.
      Element sdk = app.createElement("uses-sdk");
      sdk.setAttributeNS(ANDROID_NS, "android:minSdkVersion", opt("min-sdk", "21"));
      sdk.setAttributeNS(ANDROID_NS, "android:targetSdkVersion", opt("target-sdk", "35"));
      root.insertBefore(sdk, root.getFirstChild());
    }
    // drop tools:node="remove" markers and all tools:* attributes
    for (Element e : descendants(root)) {
      // An element marked remove or removeAll is dropped together with its subtree.
      if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node")) || "removeAll".equals(e.getAttributeNS(TOOLS_NS, "node"))) {
        e.getParentNode().removeChild(e);
        continue;
      }
      NamedNodeMap attrs = e.getAttributes();
      // Walked backwards because removing an attribute shrinks the live NamedNodeMap.
      for (int k = attrs.getLength() - 1; k >= 0; k--) {
        Attr at = (Attr) attrs.item(k);
        if (TOOLS_NS.equals(at.getNamespaceURI())) e.removeAttributeNode(at);
      }
    }
    // Whitespace text and comments are removed so the indenting writer lays the tree out afresh.
    stripWhitespace(root);
    // The complete manifest, which Robolectric reads, is written before the pruning below changes
    // the same DOM.
    write(app, out);
    // aapt v1 rejects android:X attributes that API-29 framework-res lacks; Robolectric reads the
    // complete manifest, aapt gets a copy without them
    boolean changed = false;
    // Pruning edits the DOM in place, so the second write produces the aapt copy.
    if (!"false".equals(opt("filter", "true"))) {
      for (Element e : descendants(root)) {
        NamedNodeMap attrs = e.getAttributes();
        for (int k = attrs.getLength() - 1; k >= 0; k--) {
          Attr at = (Attr) attrs.item(k);
          if (ANDROID_NS.equals(at.getNamespaceURI()) && !knownAndroidAttr(at.getLocalName())) {
            e.removeAttributeNode(at);
            changed = true;
            STATS.computeIfAbsent("manifest", x -> new TreeMap<>())
                .merge("drop android:" + at.getLocalName() + " (aapt copy only)", 1, Integer::sum);
          }
        }
      }
    }
    // aapt v1 insists on the file name AndroidManifest.xml
    write(app, out.resolveSibling("aapt").resolve("AndroidManifest.xml"));
    // Returns the app package, used for aapt's extra packages, the subclass R and
    // test_config.properties.
    return pkg;
  }

  /**
   * next is taken before any removal, because removeChild clears the node's sibling link.
   */
  static void stripWhitespace(Node n) {
    for (Node c = n.getFirstChild(); c != null; ) {
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getTextContent().trim().isEmpty()) n.removeChild(c);
      else if (c.getNodeType() == Node.COMMENT_NODE) n.removeChild(c);
      else stripWhitespace(c);
      c = next;
    }
  }

  /**
   * Only these tags get names qualified against the library package during the merge.
   */
  static boolean isComponent(String tag) {
    return tag.equals("activity") || tag.equals("activity-alias") || tag.equals("service")
        || tag.equals("receiver") || tag.equals("provider");
  }

  /**
   * Examples with pkg com.lib: ".Svc" → com.lib.Svc, "Svc" → com.lib.Svc, "a.b.C" unchanged; null
   * or "" is returned as it is.
   */
  static String fqcn(String pkg, String name) {
    if (name == null || name.isEmpty()) return name;
    if (name.startsWith(".")) return pkg + name;
    if (!name.contains(".")) return pkg + "." + name;
    return name;
  }

  /**
   * Rewrites attribute values only; text content is not touched.
   */
  static void replacePlaceholders(Element root, String pkg) {
    for (Element e : descendants(root)) {
      NamedNodeMap attrs = e.getAttributes();
      for (int k = 0; k < attrs.getLength(); k++) {
        Attr at = (Attr) attrs.item(k);
        if (at.getValue().contains("${applicationId}")) at.setValue(at.getValue().replace("${applicationId}", pkg));
      }
    }
  }

  // ------------------------------------------------------------------------------------------

  static Document parse(Path p) throws Exception {
    // Files.readString decodes UTF-8; the text is re-encoded as UTF-8 for the parser.
    return parseString(Files.readString(p));
  }

  /**
   * Namespace awareness is required for the getAttributeNS and getNamespaceURI calls used
   * throughout the merge.
   */
  static Document parseString(String s) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8)));
  }

  static void write(Document d, Path out) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    // Output property of the JDK's built-in transformer that sets two-space indentation.
    t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    Files.createDirectories(out.getParent());
    try (OutputStream os = Files.newOutputStream(out)) {
      t.transform(new DOMSource(d), new StreamResult(os));
    }
  }

  /**
   * Returns the first direct child element with this tag, or null.
   */
  static Element firstChild(Element e, String tag) {
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  /**
   * Direct element children in document order; text and comment nodes are skipped.
   */
  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) r.add((Element) n);
    return r;
  }

  /**
   * Returns a snapshot list of all descendants, not the element itself, so nodes can be removed
   * while the list is walked.
   */
  static List<Element> descendants(Element e) {
    List<Element> r = new ArrayList<>();
    NodeList nl = e.getElementsByTagName("*");
    for (int k = 0; k < nl.getLength(); k++) r.add((Element) nl.item(k));
    return r;
  }

  /**
   * Normalizes the joined path and throws when it does not start with dir.
   */
  static Path safeResolve(Path dir, String entry) throws IOException {
    Path out = dir.resolve(entry).normalize();
    if (!out.startsWith(dir)) throw new IOException("zip entry outside target: " + entry);
    return out;
  }

  interface EntryFilter { boolean accept(String name); }

  /**
   * Directory entries are skipped, because parent directories are created for each file.
   */
  static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        if (e.isDirectory() || !filter.accept(e.getName())) continue;
        Path out = safeResolve(dest, e.getName());
        Files.createDirectories(out.getParent());
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Links every source file into --src-out except those listed in --src-skip (not yet in the build). */
  static void stageSources(Path src, Path skipList, Path out) throws IOException {
    // Each non-blank line not starting with '#' names a path relative to src, using '/'
    // separators.
    Set<String> skip = new HashSet<>();
    if (Files.exists(skipList)) {
      for (String l : Files.readAllLines(skipList)) if (!l.isBlank() && !l.startsWith("#")) skip.add(l.trim());
    }
    deleteTree(out);
    Path root = src.toAbsolutePath();
    try (Stream<Path> s = Files.walk(root)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
        if (skip.contains(rel)) continue;
        Path link = out.resolve(rel);
        Files.createDirectories(link.getParent());
        // Links point at absolute source paths, so edits appear without a rerun; added or deleted
        // files need a new run.
        Files.createSymbolicLink(link, f);
      }
    }
  }

  /**
   * An absent src is ignored; files already in dst are replaced, which gives the later copy
   * precedence.
   */
  static void copyTree(Path src, Path dst) throws IOException {
    if (!Files.isDirectory(src)) return;
    Files.walkFileTree(src, new SimpleFileVisitor<>() {
      @Override
      public FileVisitResult visitFile(Path f, BasicFileAttributes attrs) throws IOException {
        Path out = dst.resolve(src.relativize(f).toString());
        Files.createDirectories(out.getParent());
        Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        return FileVisitResult.CONTINUE;
      }
    });
  }

  /**
   * Reverse-sorted paths list children before their parents, so each directory is already empty
   * when it is deleted.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
