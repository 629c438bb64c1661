#!/usr/bin/env bash
# Android build steps Maven has no plugin for.
#   unpack <aar-files> <aar-dir> <classes-dir>   unzip each AAR, make its res readable by aapt v1, gather its classes
#   aapt <basedir> <aar-dir> <out-dir> <framework-res.apk> <package> <extra app packages...>
#                                                compile the resources, write R for the app, its packages and the libraries
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
cmd=$1; shift
case "$cmd" in
unpack)
  src=$1 out=$2 classes=$3
  mkdir -p "$out" "$classes"
  for aar in "$src"/*.aar; do
    name=$(basename "$aar" .aar); dir="$out/$name"
    sum=$(md5sum "$aar" | cut -d' ' -f1)
    [ -f "$dir/.md5" ] && [ "$(cat "$dir/.md5")" = "$sum" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -d "$dir/res" ] && java "$here/AarResFix.java" "$dir/res"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF'
    done
    echo "$sum" > "$dir/.md5"
  done
  ;;
aapt)
  base=$1 aars=$2 out=$3 framework=$4 pkg=$5; shift 5
  rm -rf "$out"; mkdir -p "$out/r" "$out/app-res"
  cp -r "$base/src/main/res/." "$out/app-res/"
  java "$here/AarResFix.java" "$out/app-res"
  args=(-S "$out/app-res")
  assets=()
  [ -d "$base/src/main/assets" ] && assets+=(-A "$base/src/main/assets")
  libpkgs=()
  for dir in $(ls -d "$aars"/*/ | sort); do
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      libpkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
  aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    "${args[@]}" "${assets[@]}" -J "$out/r" -F "$out/resources.ap_"
  rfile="$out/r/${pkg//.//}/R.java"
  # The nested classes may be extended, so that every other package's R is a thin alias of this one.
  sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$rfile"
  types=$(sed -n 's/^ *public static class \([a-z]*\) {/\1/p' "$rfile")
  for p in "$@" $(printf '%s\n' "${libpkgs[@]}" | sort -u); do
    [ "$p" = "$pkg" ] && continue
    f="$out/r/${p//.//}/R.java"; mkdir -p "$(dirname "$f")"
    { echo "package $p;"; echo "public final class R {"
      for t in $types; do echo "  public static final class $t extends $pkg.R.$t {}"; done
      echo "}"; } > "$f"
  done
  ;;
esac
