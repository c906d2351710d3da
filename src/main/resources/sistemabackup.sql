-- Schema of the backup program: its database, the table of users that the login checks, and the
-- database user named in bancodedados.properties. Users of the program are inserted by hand.
CREATE DATABASE IF NOT EXISTS sistemabackup;

CREATE TABLE IF NOT EXISTS sistemabackup.usuario (
    login VARCHAR(50) NOT NULL PRIMARY KEY,
    senha VARCHAR(100) NOT NULL,
    permissaobackup BOOLEAN NOT NULL DEFAULT FALSE
);

CREATE USER IF NOT EXISTS 'sistemabackup'@'localhost' IDENTIFIED BY 'sistemabackup';
GRANT ALL PRIVILEGES ON sistemabackup.* TO 'sistemabackup'@'localhost';
