#!/bin/sh
# Makes the shop stand-in's PKCS12 key store at $1 (default build/shop.p12) unless it exists.
# Password: $2 (default changeit). Serve with -Dstubs.shop.keyStore=$1; trust it on the app's
# side with -Djavax.net.ssl.trustStore=$1 -Djavax.net.ssl.trustStorePassword=$2
# -Djavax.net.ssl.trustStoreType=PKCS12.
set -e
STORE="${1:-build/shop.p12}"
PASS="${2:-changeit}"
if [ -f "$STORE" ]; then
    exit 0
fi
mkdir -p "$(dirname "$STORE")"
keytool -genkeypair -alias shop -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=www.shop.example, O=Shop stand-in" \
    -ext "SAN=dns:www.shop.example,dns:sort.diginetica.net,dns:test.shop.example,dns:localhost,ip:127.0.0.1" \
    -storetype PKCS12 -keystore "$STORE" -storepass "$PASS" -keypass "$PASS"
