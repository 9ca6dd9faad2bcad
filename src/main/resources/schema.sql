-- Tables read and written by the DAOs in DaoImplements. OIDs are UUID text (GenObject) or the
-- Firebase uid (user); dates are epoch days (LocalDate.toEpochDay) and times ISO text
-- (LocalTime.toString). GCRecord holds the deletion stamp, NULL while the row is live.

CREATE TABLE IF NOT EXISTS events (
    OID VARCHAR(64) NOT NULL PRIMARY KEY,
    host VARCHAR(255),
    starting_date BIGINT,
    starting_time VARCHAR(32),
    name VARCHAR(255),
    type INT,
    hasrake INT,
    qtd_players INT,
    game_length VARCHAR(32),
    level_length VARCHAR(32),
    smallest_chip INT,
    starting_stack INT,
    ante INT,
    chip_bonus INT,
    prize_value FLOAT,
    permission_rebuy INT,
    qtd_rebuy INT,
    rebuy_value FLOAT,
    entry_value FLOAT,
    ranked INT,
    ranking VARCHAR(64),
    description TEXT,
    last_ranking INT,
    ismodel INT,
    situacao INT,
    qtdtable INT,
    CreateBy VARCHAR(64),
    CreateOnDate BIGINT,
    CreateOnTime VARCHAR(32),
    LastModifiedBy VARCHAR(64),
    LastModifiedOnDate BIGINT,
    LastModifiedOnTime VARCHAR(32),
    GCRecord VARCHAR(64),
    starting_date_formatter VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS players (
    OID VARCHAR(64) NOT NULL PRIMARY KEY,
    user_oid VARCHAR(64),
    name_player VARCHAR(255),
    event_oid VARCHAR(64),
    ranking_position INT,
    score INT,
    scorefloat FLOAT,
    qtdrebuy INT,
    table_position INT,
    table_qtd INT,
    CreateBy VARCHAR(64),
    CreateOnDate BIGINT,
    CreateOnTime VARCHAR(32),
    LastModifiedBy VARCHAR(64),
    LastModifiedOnDate BIGINT,
    LastModifiedOnTime VARCHAR(32),
    GCRecord VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS simple_user (
    OID VARCHAR(64) NOT NULL PRIMARY KEY,
    name VARCHAR(255),
    email VARCHAR(255),
    CreateBy VARCHAR(64),
    CreateOnDate BIGINT,
    CreateOnTime VARCHAR(32),
    LastModifiedBy VARCHAR(64),
    LastModifiedOnDate BIGINT,
    LastModifiedOnTime VARCHAR(32),
    GCRecord VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS `user` (
    OID VARCHAR(128) NOT NULL PRIMARY KEY,
    permission INT,
    name VARCHAR(255),
    email VARCHAR(255),
    child_user VARCHAR(128),
    token VARCHAR(512),
    phone VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS ranked (
    OID VARCHAR(64) NOT NULL PRIMARY KEY,
    winner VARCHAR(64),
    descricao TEXT,
    name VARCHAR(255),
    situacao INT,
    visible INT NOT NULL DEFAULT 1,
    CreateBy VARCHAR(64),
    CreateOnDate BIGINT,
    CreateOnTime VARCHAR(32),
    LastModifiedBy VARCHAR(64),
    LastModifiedOnDate BIGINT,
    LastModifiedOnTime VARCHAR(32),
    GCRecord VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS winners (
    OID VARCHAR(64) NOT NULL PRIMARY KEY,
    simple_user VARCHAR(255),
    medal INT,
    ismedal INT,
    simple_user_gold VARCHAR(255),
    simple_user_silver VARCHAR(255),
    simple_user_bronze VARCHAR(255),
    data BIGINT,
    CreateBy VARCHAR(64),
    CreateOnDate BIGINT,
    CreateOnTime VARCHAR(32),
    LastModifiedBy VARCHAR(64),
    LastModifiedOnDate BIGINT,
    LastModifiedOnTime VARCHAR(32),
    GCRecord VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS images (
    OID VARCHAR(64) NOT NULL PRIMARY KEY,
    name VARCHAR(255),
    event VARCHAR(64),
    link TEXT,
    caminho TEXT
);
