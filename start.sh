#!/usr/bin/env bash
# Starts the backend stand-in and the app from its launcher activity under Robolectric, then reads
# commands on standard input (screen, tap, type, back, swipe, wait, shot, quit); see README.md.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -ntp test-compile </dev/null >&2
mvn -q -B -ntp dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath </dev/null >&2
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dynyn.seed="${YNYN_SEED:-stubs/server/seed.json}" \
    -cp "target/test-classes:target/classes:$(cat target/test.classpath)" host.AppHost
