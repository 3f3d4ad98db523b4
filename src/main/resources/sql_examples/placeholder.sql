-- category: Placeholder
-- description: Placeholder: the example scripts are not part of this source
SELECT * FROM SYSIBM.SYSDUMMY1;
