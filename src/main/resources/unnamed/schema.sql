-- The app's tables, run once on the SQLite database when it is first created (SupportDb).
-- Dates are ISO local date-time strings; lists are stored as text through the column adapters.
CREATE TABLE DocumentModel (
    id TEXT NOT NULL PRIMARY KEY,
    title TEXT NOT NULL,
    imageIds TEXT NOT NULL,
    creationDateTime TEXT,
    modificationDateTime TEXT,
    documentStatus INTEGER NOT NULL,
    documentPileIds TEXT NOT NULL,
    documentDetails TEXT NOT NULL,
    documentNote TEXT NOT NULL,
    documentOrganizationIds TEXT NOT NULL,
    isIncomingPdf INTEGER NOT NULL
);

CREATE TABLE DocumentImage (
    id TEXT NOT NULL PRIMARY KEY,
    isDraft INTEGER NOT NULL,
    crop TEXT,
    filter INTEGER NOT NULL,
    rotation INTEGER NOT NULL,
    modificationDateTime TEXT NOT NULL
);

CREATE TABLE PileModel (
    id TEXT NOT NULL PRIMARY KEY,
    name TEXT NOT NULL,
    iconId TEXT NOT NULL,
    colorNumber INTEGER,
    modificationDateTime TEXT NOT NULL
);

CREATE TABLE DeletedEntity (
    id TEXT NOT NULL PRIMARY KEY,
    type TEXT NOT NULL,
    deletedDateTime TEXT NOT NULL
);
