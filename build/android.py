#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for, run by pom.xml in generate-sources.

1. Copies src/main/java and the stand-ins under stubs/ into
   target/app-src, the one source folder that javac and kotlinc read.
2. Puts the classes of each AAR that maven-dependency-plugin copied to target/aars on the class path
   (main ones into target/classes, test-only ones into target/test-classes).
3. Links src/main/res and the AARs' resources with Debian's aapt into target/resources.ap_ and the
   app's R; gives each library package an R that reads the app's ids; writes the
   DataBindingComponent interface that the data binding compiler generates into an app.
4. Writes Robolectric's test_config.properties, which points it at the manifest and resources.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

PACKAGE = 'co.robin.owyfj'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
T = os.path.abspath('target')
SRC = os.path.join(T, 'app-src')


def copy_sources():
    shutil.rmtree(SRC, ignore_errors=True)
    roots = ['src/main/java'] + [d for d in sorted(glob.glob('stubs/*/')) if not d.rstrip('/').endswith('backend')]
    for root in roots:
        for folder, _, files in os.walk(root):
            for name in files:
                rel = os.path.relpath(os.path.join(folder, name), root)
                if not name.endswith(('.java', '.kt')):
                    continue
                os.makedirs(os.path.join(SRC, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(root, rel), os.path.join(SRC, rel))


def unpack_jar(data, into):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for n in jar.namelist():
            if n.endswith('/') or n.upper().startswith('META-INF/') and not n.endswith(('.kotlin_module', '.version')) \
                    and not n.startswith('META-INF/services/'):
                continue
            path = os.path.join(into, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as out:
                out.write(jar.read(n))


def unpack_aars(kind, classes):
    """Returns [(package, R.txt text, res folder)] of the AARs of this kind."""
    libs = []
    aars = sorted(glob.glob(os.path.join(T, 'aars', kind, '*.aar')))
    stamp = os.path.join(classes, '.aars-' + kind)
    fresh = not os.path.exists(stamp) or open(stamp).read() != '\n'.join(aars)
    for aar in aars:
        res = os.path.join(T, 'aar-res', os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if fresh:
                for n in names:
                    if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                        unpack_jar(z.read(n), classes)
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
            if kind == 'main' and any(n.startswith('res/') and not n.endswith('/') for n in names):
                shutil.rmtree(res, ignore_errors=True)
                for n in names:
                    if n.startswith('res/') and not n.endswith('/'):
                        folder = n.split('/')[1]
                        version = re.search(r'-v(\d+)$', folder)
                        if version and int(version.group(1)) >= 30:
                            continue  # needs framework resources newer than Debian's (API 29)
                        path = os.path.join(res, n)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, 'wb') as out:
                            out.write(z.read(n))
                libs.append((package, rtxt, os.path.join(res, 'res')))
            else:
                libs.append((package, rtxt, None))
    os.makedirs(classes, exist_ok=True)
    with open(stamp, 'w') as out:
        out.write('\n'.join(aars))
    return libs


def rewrite_for_aapt(folders):
    """Makes current AAR resources acceptable to aapt v1 against API 29."""
    macros = {}
    files = [f for d in folders for f in glob.glob(os.path.join(d, '*', '*.xml'))]
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value
    for f in files:
        text = original = open(f, encoding='utf-8').read()
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr (?:format="[^"]*" )?(name="android:\w+")(?: format="[^"]*")?', r'<attr \1', text)
            text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        else:
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            text = re.sub(r'"@id/', '"@+id/', text)
        if text != original:
            with open(f, 'w', encoding='utf-8') as out:
                out.write(text)


def link(libs):
    gen = os.path.join(T, 'generated-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    folders = [res for _, _, res in libs if res]
    rewrite_for_aapt(folders)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
    for res in folders:
        command += ['-S', res]
    if os.path.isdir('src/main/assets'):
        command += ['-A', 'src/main/assets']
    command += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(command, check=True)
    r = open(os.path.join(gen, *PACKAGE.split('.'), 'R.java')).read()
    r = r.replace('public static final class', 'public static class')
    path = os.path.join(SRC, *PACKAGE.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as out:
        out.write(r)
    have = {}
    for kind, body in re.findall(r'public static class (\w+) \{(.*?)\n    \}', r, re.S):
        have[kind] = set(re.findall(r'public static final int(?:\[\])? (\w+)', body))
    library_r(libs, have)


def library_r(libs, have):
    """Each library package gets an R whose classes extend the app's, so precompiled code finds its ids."""
    symbols = {}
    for package, rtxt, _ in libs:
        if package == PACKAGE:
            continue
        for line in rtxt.splitlines():
            parts = line.split(' ', 3)
            if len(parts) == 4:
                symbols.setdefault(package, {}).setdefault(parts[1], {})[parts[2]] = parts[0]
    for package, kinds in symbols.items():
        lines = ['package %s;' % package, '', 'public final class R {']
        for kind, names in sorted(kinds.items()):
            base = ' extends %s.R.%s' % (PACKAGE, kind) if kind in have else ''
            lines.append('    public static final class %s%s {' % (kind, base))
            for name, type_ in sorted(names.items()):
                if name not in have.get(kind, ()):
                    value = 'new int[0]' if type_ == 'int[]' else '0'
                    lines.append('        public static final %s %s = %s;' % (type_, name, value))
            lines.append('    }')
        lines.append('}')
        path = os.path.join(SRC, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as out:
            out.write('\n'.join(lines) + '\n')


def data_binding_component():
    """The interface the data binding compiler generates into each app that uses data binding."""
    path = os.path.join(SRC, 'androidx', 'databinding', 'DataBindingComponent.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as out:
        out.write('package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n')


def test_config():
    folder = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\n' % os.path.abspath('src/main/AndroidManifest.xml'))
        out.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        out.write('android_custom_package=%s\n' % PACKAGE)
        if os.path.isdir('src/main/assets'):
            out.write('android_merged_assets=%s\n' % os.path.abspath('src/main/assets'))


if __name__ == '__main__':
    copy_sources()
    libs = unpack_aars('main', os.path.join(T, 'classes'))
    unpack_aars('test', os.path.join(T, 'test-classes'))
    link(libs)
    data_binding_component()
    test_config()
