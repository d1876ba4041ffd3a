#!/usr/bin/env bash
# The app's start: the stand-in server (stubs/backend) on localhost:8080, which the app's
# api_base_url setting points at, then the app under Robolectric (the Maven profile "start").
# Arguments go on to Maven, e.g. -Dstart.activity=... -Dstart.extras="--es examid 1".
set -eu
cd "$(dirname "$0")"
java stubs/backend/Backend.java 8080 stubs/backend/data &
server=$!
trap 'kill $server' EXIT
for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/8080) 2>/dev/null && break; sleep 0.2; done
mvn -B -q -Pstart test "$@"
