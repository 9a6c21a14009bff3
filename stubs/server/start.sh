#!/usr/bin/env bash
# Starts the backend stand-in (Backend.java) on this machine in the background and prints its pid.
# First run: makes the server's key pair (a certificate naming every host of stubs/server/hosts)
# and a trust store holding that certificate, with keytool, in target/server/. Then waits until
# the server answers. stop.sh stops it.
#
#   stubs/server/start.sh            # port 443 (needs root), uploads in target/server/uploads
#   SERVER_PORT=8443 stubs/server/start.sh
#
# The app's JVM then needs (surefire argLine, the start command):
#   -Djdk.net.hosts.file=stubs/server/hosts
#   -Djavax.net.ssl.trustStore=target/server/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
set -euo pipefail
cd "$(dirname "$0")/../.."
DIR=${SERVER_DIR:-target/server}
PORT=${SERVER_PORT:-443}
PASS=changeit
mkdir -p "$DIR"

if [ -f "$DIR/server.pid" ] && kill -0 "$(cat "$DIR/server.pid")" 2>/dev/null; then
  cat "$DIR/server.pid"
  exit 0
fi

if [ ! -f "$DIR/server.p12" ] || [ ! -f "$DIR/truststore.p12" ] || [ stubs/server/hosts -nt "$DIR/server.p12" ]; then
  rm -f "$DIR/server.p12" "$DIR/server.pem" "$DIR/truststore.p12"
  SAN=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "dns:%s,", $i }' stubs/server/hosts)ip:127.0.0.1
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=backend stand-in" -ext "SAN=$SAN" \
    -keystore "$DIR/server.p12" -storetype PKCS12 -storepass "$PASS" -keypass "$PASS" >/dev/null 2>&1
  keytool -exportcert -rfc -alias backend -keystore "$DIR/server.p12" -storepass "$PASS" \
    -file "$DIR/server.pem" >/dev/null 2>&1
  keytool -importcert -noprompt -alias backend -file "$DIR/server.pem" \
    -keystore "$DIR/truststore.p12" -storetype PKCS12 -storepass "$PASS" >/dev/null 2>&1
fi

nohup java stubs/server/Backend.java --port "$PORT" --keystore "$DIR/server.p12" --storepass "$PASS" \
  --data stubs/server/data --uploads "$DIR/uploads" >"$DIR/server.log" 2>&1 &
PID=$!
echo "$PID" >"$DIR/server.pid"

# Wait until it answers: its READY line, then a TLS request where curl is at hand.
for _ in $(seq 1 120); do
  if ! kill -0 "$PID" 2>/dev/null; then
    echo "backend stand-in did not start:" >&2
    cat "$DIR/server.log" >&2
    rm -f "$DIR/server.pid"
    exit 1
  fi
  if grep -q '^READY' "$DIR/server.log"; then
    if ! command -v curl >/dev/null \
      || curl -sf --cacert "$DIR/server.pem" --resolve "service-host.example:$PORT:127.0.0.1" \
           "https://service-host.example:$PORT/health" >/dev/null; then
      echo "$PID"
      exit 0
    fi
  fi
  sleep 0.5
done
echo "backend stand-in did not answer within 60 s (log: $DIR/server.log)" >&2
kill "$PID" 2>/dev/null || true
rm -f "$DIR/server.pid"
exit 1
