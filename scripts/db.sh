#!/usr/bin/env bash
# Installs (when missing) and starts MariaDB on 127.0.0.1:3306, creates the a77ctrl database and
# its password user for TCP, and loads src/main/resources/schema.sql. Run as root on Debian 12.
# Safe to run again: every step skips or repeats harmlessly.
set -euo pipefail

DB_NAME="${DB_NAME:-a77ctrl}"
DB_USER="${DB_USER:-a77ctrl}"
DB_PASSWORD="${DB_PASSWORD:-a77ctrl}"
ROOT_DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")/.." && pwd)"
SCHEMA="$ROOT_DIR/src/main/resources/schema.sql"

if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi

alive() { mysqladmin --protocol=tcp -h127.0.0.1 -P3306 ping >/dev/null 2>&1; }

if ! alive; then
    service mariadb start || true
    if ! alive; then
        mkdir -p /run/mysqld
        chown mysql:mysql /run/mysqld
        (mysqld_safe --bind-address=127.0.0.1 --port=3306 >/dev/null 2>&1 &)
    fi
fi

for _ in $(seq 1 60); do
    alive && break
    sleep 1
done
alive || { echo "MariaDB did not answer on 127.0.0.1:3306" >&2; exit 1; }

mysql -uroot <<SQL
CREATE DATABASE IF NOT EXISTS \`$DB_NAME\` CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASSWORD';
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
ALTER USER '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASSWORD';
ALTER USER '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL PRIVILEGES ON \`$DB_NAME\`.* TO '$DB_USER'@'127.0.0.1';
GRANT ALL PRIVILEGES ON \`$DB_NAME\`.* TO '$DB_USER'@'localhost';
FLUSH PRIVILEGES;
SQL

mysql -uroot "$DB_NAME" < "$SCHEMA"
echo "MariaDB ready: database $DB_NAME on 127.0.0.1:3306, user $DB_USER"
