#!/usr/bin/env bash
# Builds each JNI shim stubs/native/<name>.c into <out>/lib<name>.so with gcc.
set -e
out=${1:-target/native}
mkdir -p "$out"
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
for c in "$(dirname "$0")"/native/*.c; do
    [ -e "$c" ] || continue
    name=$(basename "$c" .c)
    gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$out/lib$name.so" "$c"
done
