#!/usr/bin/env bash
# Builds what the server needs and starts it in the installation mode given
# (default 1, stand-alone: TLS on 127.0.0.1:3071), working folder $RUN_DIR/server.
set -e
cd "$(dirname "$0")"
ROOT=$(pwd)
RUN_DIR=$(mkdir -p "${RUN_DIR:-run}" && cd "${RUN_DIR:-run}" && pwd)
[ -f target/classpath.txt ] || mvn -q compile
mkdir -p "$RUN_DIR/server/plugins"
# the installation's data files (alert configuration, texts); files already there are kept
cp -rn "$ROOT/dist/." "$RUN_DIR/"
cd "$RUN_DIR/server"
# the plugin classes that PluginManager loads from the working folder
for src in $(grep -lE "implements PluginInterface|extends StorelibPlugin" "$ROOT"/src/main/java/plugins/*.java); do
    cls="$ROOT/target/classes/plugins/$(basename "$src" .java).class"
    [ -f "$cls" ] && cp "$cls" plugins/
done
# a key store made here, for this installation only
[ -f vivaldikeys ] || keytool -genkeypair -alias vivaldi -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=localhost" -storetype PKCS12 -keystore vivaldikeys \
    -storepass KEYSTORE_PASSWORD -keypass KEYSTORE_PASSWORD >/dev/null 2>&1
exec java -cp "$ROOT/target/classes:$(cat "$ROOT/target/classpath.txt")" \
    -Djava.library.path="$ROOT/target/native" -Dstubs.dir="$ROOT/stubs" Framework.FrameworkManager "${1:-1}"
