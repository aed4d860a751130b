CREATE TABLE IF NOT EXISTS admin_basic (
    id INT AUTO_INCREMENT PRIMARY KEY,
    username VARCHAR(64) NOT NULL UNIQUE,
    -- binary, so that the password is compared case-sensitively
    pwd VARBINARY(128) NOT NULL
);

CREATE TABLE IF NOT EXISTS article (
    id INT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(255) NOT NULL,
    usr_id INT NOT NULL,
    content MEDIUMTEXT,
    last_edit_datetime DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS novel (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255) NOT NULL,
    author VARCHAR(64) NOT NULL,
    last_edit_datetime DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS chapter (
    id INT AUTO_INCREMENT PRIMARY KEY,
    novel_id INT NOT NULL,
    name VARCHAR(255) NOT NULL,
    last_edit_datetime DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

-- the content of a chapter, kept apart from its name; one row per chapter row
CREATE TABLE IF NOT EXISTS chapter_detail (
    chapter_id INT PRIMARY KEY,
    content MEDIUMTEXT
);

-- one ranking table per server; a vehicle has the same id in both
CREATE TABLE IF NOT EXISTS asia_rank (
    id INT AUTO_INCREMENT PRIMARY KEY,
    vehicle VARCHAR(128) NOT NULL,
    vehicle_level VARCHAR(32) NOT NULL,
    player VARCHAR(64),
    damage INT NOT NULL DEFAULT 0,
    is_win VARCHAR(16)
);

CREATE TABLE IF NOT EXISTS china_rank (
    id INT PRIMARY KEY,
    vehicle VARCHAR(128) NOT NULL,
    vehicle_level VARCHAR(32) NOT NULL,
    player VARCHAR(64),
    damage INT NOT NULL DEFAULT 0,
    is_win VARCHAR(16)
);
