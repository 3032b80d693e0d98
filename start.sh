#!/usr/bin/env bash
# Starts the backend stand-in (stubs/backend.py) on a free port of this machine, opens the app's
# launcher screen under Robolectric against it, prints what the screen shows, then stops the stand-in.
set -euo pipefail
cd "$(dirname "$0")"
portfile=$(mktemp)
python3 stubs/backend.py 0 > "$portfile" 2> /dev/null &
server=$!
trap 'kill $server; rm -f "$portfile"' EXIT
until [ -s "$portfile" ]; do sleep 0.1; done
url="http://127.0.0.1:$(head -1 "$portfile")/"
mvn -B -q test -Dtest=StartApp -Dapi.base.url="$url" -Dapi.video.url="${url}youtube/v3/" 2>&1 \
  | sed 's/\x1b\[[0-9;]*m//g' | grep -vE '^$|Invalid ID 0x00000000|requires Java 21'
