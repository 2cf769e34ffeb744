#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies brought into target/aars: its classes (classes.jar, libs/*.jar) go
# into target/classes, so that the libs jar carries them; its res, R.txt and manifest stay in target/aar/<name>
# for the app's aapt run. aapt v1 cannot read some aapt2-era syntax, which is rewritten here.
set -euo pipefail
target=$1
cd "$target"
rm -rf aar && mkdir -p aar classes
for f in aars/*.aar; do
  name=$(basename "$f" .aar)
  unzip -qo "$f" -d "aar/$name"
  for jar in "aar/$name/classes.jar" aar/"$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes
  done
  if [ -d "aar/$name/res" ]; then
    find "aar/$name/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
      's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g' {} +
    find "aar/$name/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
  fi
done
