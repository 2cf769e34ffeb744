#!/usr/bin/env bash
# Runs Debian's aapt (v1) over the app's resources and those of the unpacked AARs: writes R.java for the app
# and the resource package that Robolectric loads. Each library package that reads its own R (and
# com.rainy.mvvm.databinding, for BaseFragment's anims) gets an R of just the symbols its R.txt lists, with
# the app's values, which keeps javac fast.
set -euo pipefail
main=$1 aars=$2 target=$3
out=$target/generated-sources/aapt
rm -rf "$out" && mkdir -p "$out"
res=() libs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && libs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)=$d/R.txt")
done
printf 'int anim %s 0\n' anim_nav_enter anim_nav_exit anim_nav_pop_enter anim_nav_pop_exit > "$target/rainy-R.txt"
libs+=("com.rainy.mvvm.databinding=$target/rainy-R.txt")
aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch \
  -M "$main/AndroidManifest.xml" -S "$main/res" "${res[@]}" -A "$main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out" -F "$target/resources.ap_" --output-text-symbols "$target"
python3 - "$target/R.txt" "$out" "${libs[@]}" <<'PY'
import os, re, sys
values = {}
for line in open(sys.argv[1]):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (kind, value)
for lib in sys.argv[3:]:
    pkg, rtxt = lib.split('=', 1)
    types = {}
    for line in open(rtxt):
        typ, name = line.split(' ', 3)[1:3]
        if (typ, name) in values:
            types.setdefault(typ, []).append(name)
    body = []
    for typ in sorted(types):
        body.append('  public static final class %s {' % typ)
        for name in sorted(set(types[typ])):
            kind, value = values[(typ, name)]
            if kind == 'int[]':
                value = 'new int[] ' + value
            body.append('    public static %s %s = %s;' % (kind, name, value))
        body.append('  }')
    path = os.path.join(sys.argv[2], *pkg.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n%s\n}\n' % (pkg, '\n'.join(body)))
PY
