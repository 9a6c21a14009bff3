#!/usr/bin/env bash
# Stops the backend stand-in that start.sh started (the pid in target/server/server.pid).
set -euo pipefail
cd "$(dirname "$0")/../.."
DIR=${SERVER_DIR:-target/server}
if [ ! -f "$DIR/server.pid" ]; then
  echo "backend stand-in is not running" >&2
  exit 0
fi
PID=$(cat "$DIR/server.pid")
if kill -0 "$PID" 2>/dev/null; then
  kill "$PID"
  for _ in $(seq 1 20); do
    kill -0 "$PID" 2>/dev/null || break
    sleep 0.25
  done
fi
rm -f "$DIR/server.pid"
echo "stopped $PID"
